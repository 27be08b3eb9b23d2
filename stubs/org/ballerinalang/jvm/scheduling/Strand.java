// Stand-in for the runtime's strand: the logical thread a function runs on, with its saved frames and
// the properties kept for it. In this stand-in nothing yields, so a strand runs each call to its end.
package org.ballerinalang.jvm.scheduling;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.values.api.BError;

/**
 * The constructor ignores name, metadata and parent here.
 */
public class Strand {

    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public boolean blockedOnExtern;
    public Object returnValue;
    public BError panic;
    public Scheduler scheduler;
    public final Map<String, Object> globalProps;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
            Map<String, Object> properties) {
        this.scheduler = scheduler;
        this.globalProps = properties != null ? properties : new HashMap<>();
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    /**
     * Always false here; the runtime reports real yields.
     */
    public boolean isYielded() {
        return false;
    }
}
