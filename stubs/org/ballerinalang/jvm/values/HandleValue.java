// Stand-in for the runtime's handle value: wraps a plain Java object.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public class HandleValue implements RefValue {

    private static final BType TYPE = new BType("handle", null);

    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public BType getType() {
        return TYPE;
    }
}
