// Stand-in for the runtime's reference value: a value that carries its own type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface RefValue {

    BType getType();
}
