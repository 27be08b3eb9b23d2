// Stand-in for the runtime's mapping value interface.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends RefValue, Map<K, V> {

    void populateInitialValue(K key, V value);

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
