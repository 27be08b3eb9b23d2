// Stand-in for the runtime's initial key-value entry of a mapping value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class MappingInitialValueEntry implements BInitialValueEntry {

    final Object key;
    final Object value;

    public MappingInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
