// Stand-in for the runtime's object type.
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * Ignores the flags argument, and the setters only store their values.
 */
public class BObjectType extends BType {

    Map<String, BField> fields;
    AttachedFunction generatedInitializer;
    AttachedFunction initializer;
    AttachedFunction[] attachedFunctions;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }
}
