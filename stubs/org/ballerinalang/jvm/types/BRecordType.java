// Stand-in for the runtime's record type.
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * Ignores the flags, sealed and typeFlags arguments, so record type flags are lost.
 */
public class BRecordType extends BType {

    public BType restFieldType;
    Map<String, BField> fields;

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
