// Stand-in for the runtime's package identity.
package org.ballerinalang.jvm.types;

/**
 * Keeps only the joined org/name:version text, not the separate parts.
 */
public class BPackage {

    private final String value;

    public BPackage(String org, String name, String version) {
        this.value = org + "/" + name + ":" + version;
    }

    @Override
    public String toString() {
        return value;
    }
}
