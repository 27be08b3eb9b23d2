// Stand-in for the auth module's credential and principal functions, as the ldap module calls them.
package ballerina.auth._1_0_0;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class utils {

    private static final String PRINCIPAL = "auth.principal";

    /**
     * Decodes a Base64 credential of the form username:password, split at the first colon, into the
     * pair [username, password]. A credential that does not decode, or has no colon, gives an AuthError.
     */
    public static Object extractUsernameAndPassword(Strand strand, BString credential, boolean credentialIsSet) {
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(credential.getValue()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return authError("Failed to decode the credential: " + e.getMessage());
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return authError("Incorrect credential format. Format should be username:password");
        }
        return new ArrayValue(new BString[] {StringUtils.fromString(decoded.substring(0, colon)),
                StringUtils.fromString(decoded.substring(colon + 1))});
    }

    /**
     * Records the authenticated principal for the calling strand.
     */
    public static Object setPrincipal(Strand strand, Object userId, boolean userIdIsSet, Object username,
            boolean usernameIsSet, Object scopes, boolean scopesIsSet) {
        MapValue<BString, Object> principal = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        principal.put(StringUtils.fromString("userId"), userId);
        principal.put(StringUtils.fromString("username"), username);
        principal.put(StringUtils.fromString("scopes"), scopes);
        strand.globalProps.put(PRINCIPAL, principal);
        return null;
    }

    /**
     * The principal recorded for the strand, or null when none is.
     */
    public static MapValue<BString, Object> getPrincipal(Strand strand) {
        return (MapValue<BString, Object>) strand.globalProps.get(PRINCIPAL);
    }

    private static ErrorValue authError(String message) {
        return new ErrorValue(___init.$type$AuthError, StringUtils.fromString(message), null, null);
    }
}
