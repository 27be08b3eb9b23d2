// Stand-in for the runtime's string helpers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Every non-null string becomes a BMP value here, even one with surrogate pairs, which the runtime
 * turns into a non-BMP value; null gives null.
 */
public class StringUtils {

    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }
}
