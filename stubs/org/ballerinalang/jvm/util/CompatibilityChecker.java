// Stand-in for the runtime's Java version check: refuses a Java older than the given version.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class CompatibilityChecker {

    /**
     * The minimum is written as 1.8.0_144 (or 11.0.2 and later forms); it is compared by feature
     * release first, then by update.
     */
    public static void verifyJavaCompatibility(String minimumVersion) {
        int[] minimum = parse(minimumVersion);
        int[] current = parse(System.getProperty("java.version"));
        if (current[0] < minimum[0] || (current[0] == minimum[0] && current[1] < minimum[1])) {
            throw new BLangRuntimeException("incompatible Java version " + System.getProperty("java.version")
                    + ": " + minimumVersion + " or later is required");
        }
    }

    private static int[] parse(String version) {
        String[] parts = version.split("[._+-]");
        int first = Integer.parseInt(parts[0]);
        if (first == 1) {
            return new int[] {Integer.parseInt(parts[1]), parts.length > 3 ? Integer.parseInt(parts[3]) : 0};
        }
        return new int[] {first, parts.length > 2 ? Integer.parseInt(parts[2].replaceAll("\\D.*", "")) : 0};
    }
}
