// Stand-in for the runtime's mapping value: an ordered map whose writes go through putValue and that
// refuses writes once frozen. Record value classes extend it.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final BType type;
    private final Map<String, Object> nativeData = new HashMap<>();
    private volatile boolean frozen;

    public MapValueImpl(TypedescValue type) {
        this(type.getDescribingType());
    }

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public BType getType() {
        return type;
    }

    /**
     * Only put and remove check the frozen flag here, so clear, putAll and the compute methods
     * still change a frozen map.
     */
    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            populateInitialValue((K) entry.key, (V) entry.value);
        }
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(BTypes.typeError,
                    StringUtils.fromString("modification not allowed on readonly value"), null, null);
        }
    }

    /**
     * Only sets the flag: unlike the runtime, member values are not frozen and the type is not
     * made readonly.
     */
    public void freezeDirect() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }
}
