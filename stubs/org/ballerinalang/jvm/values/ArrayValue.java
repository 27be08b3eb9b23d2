// Stand-in for the runtime's array value (here only arrays of strings are made).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Only makes BString arrays whose type is always an open string array, so get with an index out of
 * range throws ArrayIndexOutOfBoundsException.
 */
public class ArrayValue implements RefValue {

    private final BType type;
    private final Object[] values;

    public ArrayValue(BString[] values) {
        this.type = new BArrayType(BTypes.typeString, -1, false);
        this.values = values.clone();
    }

    public BType getType() {
        return type;
    }

    public int size() {
        return values.length;
    }

    public Object get(long index) {
        return values[(int) index];
    }
}
