// Stand-in for the lang.value module's functions, as the ldap module calls them.
package ballerina.lang_value._1_0_0;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValueImpl;

public class value {

    /**
     * Returns a frozen deep copy of a mapping value; a value that is already frozen, and a simple value,
     * are returned as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object value, boolean valueIsSet) {
        // Unlike the runtime, arrays come back uncopied and unfrozen.
        if (!(value instanceof MapValueImpl) || ((MapValueImpl<?, ?>) value).isFrozen()) {
            return value;
        }
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(((MapValueImpl<?, ?>) value).getType());
        for (Map.Entry<?, ?> entry : ((MapValueImpl<?, ?>) value).entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue(), true));
        }
        copy.freezeDirect();
        return copy;
    }
}
