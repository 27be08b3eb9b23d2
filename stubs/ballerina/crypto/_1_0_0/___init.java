// Stand-in for the dependency module crypto (version 1.0.0): its init, start and stop hooks as the
// ldap module's ___init calls them, and the flags its $moduleStop reads.
package ballerina.crypto._1_0_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * init builds only the TrustStore record, with string fields path and password, not the crypto
 * module's other records; start only sets both flags.
 */
public class ___init {

    public static BType $type$TrustStore;

    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    public static Object ballerina_crypto_1_0_0__init_(Strand strand) {
        BRecordType recordType = new BRecordType("TrustStore", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 257));
        fields.put("password", new BField(BTypes.typeString, "password", 257));
        recordType.setFields(fields);
        $type$TrustStore = recordType;
        return null;
    }

    public static Object ballerina_crypto_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_crypto_1_0_0__stop_(Strand strand) {
        return null;
    }
}
