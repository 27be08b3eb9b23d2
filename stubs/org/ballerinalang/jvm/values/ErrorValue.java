// Stand-in for the runtime's error value: a typed error with a message, an optional cause and a detail.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends BError implements RefValue {

    private final BType type;
    private final Object details;

    public ErrorValue(BType type, BString message, ErrorValue cause, Object details) {
        super(message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    public BType getType() {
        return type;
    }

    public Object getDetails() {
        return details;
    }
}
