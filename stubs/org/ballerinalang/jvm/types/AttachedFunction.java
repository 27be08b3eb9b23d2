// Stand-in for the runtime's method of an object type.
package org.ballerinalang.jvm.types;

public class AttachedFunction {

    final String funcName;
    final BFunctionType type;

    /**
     * Ignores parent and flags.
     */
    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.type = type;
    }
}
