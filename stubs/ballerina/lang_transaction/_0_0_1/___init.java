// Stand-in for the dependency module lang_transaction (version 0.0.1): its init, start and stop hooks as the
// ldap module's ___init calls them, and the flags its $moduleStop reads.
package ballerina.lang_transaction._0_0_1;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_transaction_0_0_1__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_transaction_0_0_1__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_transaction_0_0_1__stop_(Strand strand) {
        return null;
    }
}
