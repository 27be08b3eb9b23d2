// Stand-in for the runtime's set of type ids of a distinct type.
package org.ballerinalang.jvm.types;

import java.util.HashSet;
import java.util.Set;

public class BTypeIdSet {

    public final Set<String> ids = new HashSet<>();

    /**
     * isPrimary is ignored here.
     */
    public void add(BPackage pkg, String typeId, boolean isPrimary) {
        ids.add(pkg + ":" + typeId);
    }
}
