// Stand-in for the dependency module auth (version 1.0.0): its init, start and stop hooks as the
// ldap module's ___init calls them, and the flags its $moduleStop reads.
package ballerina.auth._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;

public class ___init {

    public static BType $type$AuthError;

    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    public static Object ballerina_auth_1_0_0__init_(Strand strand) {
        BPackage pkg = new BPackage("ballerina", "auth", "1.0.0");
        BErrorType errorType = new BErrorType("Error", pkg);
        errorType.setDetailType(new BMapType(BTypes.typeAnydata, false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(pkg, "Error", true);
        errorType.setTypeIdSet(typeIdSet);
        $type$AuthError = errorType;
        return null;
    }

    public static Object ballerina_auth_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_auth_1_0_0__stop_(Strand strand) {
        return null;
    }
}
