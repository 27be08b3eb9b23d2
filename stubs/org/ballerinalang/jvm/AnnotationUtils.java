// Stand-in for the runtime's annotation processing. This stand-in keeps no annotations on types, so
// there is nothing to attach.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
    }
}
