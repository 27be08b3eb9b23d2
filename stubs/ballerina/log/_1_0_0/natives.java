// Stand-in for the log module's native functions, as the ldap module calls them.
package ballerina.log._1_0_0;

import java.time.OffsetDateTime;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class natives {

    /**
     * Writes the message at error level to standard error, followed by the error's message when one is
     * given.
     */
    public static Object printError(Strand strand, Object msg, boolean msgIsSet, Object err, boolean errIsSet) {
        String cause = err instanceof ErrorValue ? " : " + ((ErrorValue) err).getMessage() : "";
        System.err.println(OffsetDateTime.now() + " ERROR - " + msg + cause);
        return null;
    }
}
