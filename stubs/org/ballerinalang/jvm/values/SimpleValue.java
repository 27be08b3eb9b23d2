// Stand-in for the runtime's marker of simple values.
package org.ballerinalang.jvm.values;

public interface SimpleValue {
}
