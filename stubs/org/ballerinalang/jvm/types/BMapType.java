// Stand-in for the runtime's map type.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
