package unnamed;

/**
 * kotlinx's Mutex as its lock holders release it: release(owner) unlocks (owner may be null).
 */
public interface MutexLockHandle {
    void release(Object owner);
}
