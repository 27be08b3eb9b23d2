// Stand-in for the runtime's error factory.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Both errors get the plain error type, with no cause and no details.
 */
public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(BTypes.typeError, StringUtils.fromString("future is already cancelled"), null, null);
    }

    public static ErrorValue createInteropError(Throwable e) {
        return new ErrorValue(BTypes.typeError, StringUtils.fromString(String.valueOf(e)), null, null);
    }
}
