package unnamed;

/** Compose's SnapshotThreadLocal: a per-thread value (get/set). */
public final class ThreadLocalSlot extends ThreadLocal<Object> {
}
