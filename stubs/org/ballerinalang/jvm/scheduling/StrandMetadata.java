// Stand-in for the runtime's description of where a strand was started.
package org.ballerinalang.jvm.scheduling;

/**
 * Only stores the five names; unlike the runtime's class, it has no getters for them.
 */
public class StrandMetadata {

    final String moduleOrg;
    final String moduleName;
    final String moduleVersion;
    final String typeName;
    final String parentFunctionName;

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
            String parentFunctionName) {
        this.moduleOrg = moduleOrg;
        this.moduleName = moduleName;
        this.moduleVersion = moduleVersion;
        this.typeName = typeName;
        this.parentFunctionName = parentFunctionName;
    }
}
