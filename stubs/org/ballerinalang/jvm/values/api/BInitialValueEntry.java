// Stand-in for the runtime's marker of an initial entry of a structured value.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
