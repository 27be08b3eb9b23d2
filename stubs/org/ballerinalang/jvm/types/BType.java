// Stand-in for the runtime's type: a named type of a package; the subclasses add their structure.
package org.ballerinalang.jvm.types;

public class BType {

    protected final String typeName;
    protected final BPackage pkg;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String toString() {
        return pkg == null ? typeName : pkg + ":" + typeName;
    }
}
