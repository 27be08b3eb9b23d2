// Stand-in for the runtime's object value interface: methods are invoked by name.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public interface ObjectValue extends RefValue {

    Object call(Strand strand, String funcName, Object... args);
}
