// Stand-in for the runtime's store of module-level locks; nothing here takes a lock.
package org.ballerinalang.jvm;

public class BLockStore {
}
