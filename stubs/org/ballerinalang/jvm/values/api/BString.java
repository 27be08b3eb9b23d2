// Stand-in for the runtime's string value interface (the real runtime is not available here).
package org.ballerinalang.jvm.values.api;

public interface BString {

    String getValue();
}
