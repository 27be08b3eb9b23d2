// Stand-in for the runtime's function type.
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {

    /**
     * Parameter and return types are ignored here.
     */
    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
    }
}
