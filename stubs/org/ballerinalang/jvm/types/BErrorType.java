// Stand-in for the runtime's error type; its type ids decide which error values belong to it.
package org.ballerinalang.jvm.types;

public class BErrorType extends BType {

    BType detailType;
    public BTypeIdSet typeIdSet;

    public BErrorType(String typeName, BPackage pkg) {
        super(typeName, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
