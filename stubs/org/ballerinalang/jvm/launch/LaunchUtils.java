// Stand-in for the runtime's launcher helpers. The module reads no configuration and has no listeners,
// so these have nothing to do.
package org.ballerinalang.jvm.launch;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
