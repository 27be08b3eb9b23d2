// Stand-in for the runtime's field of a record or object type.
package org.ballerinalang.jvm.types;

public class BField {

    final BType fieldType;
    final String fieldName;

    /**
     * Flags are ignored here.
     */
    public BField(BType fieldType, String fieldName, long flags) {
        this.fieldType = fieldType;
        this.fieldName = fieldName;
    }
}
