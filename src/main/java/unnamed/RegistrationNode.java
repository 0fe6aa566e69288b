package unnamed;

/**
 * A node that registers items while enabled (ServiceCommandLambda 0): disabling it queues a
 * release of every pending item on its scope (ItemReleaseBlock) when it has an owner.
 * Subclasses say what enabling, disabling and releasing an item mean.
 */
public abstract class RegistrationNode {
    public final ItemHashSet pendingItems = new ItemHashSet();
    public Object owner;

    public abstract void onEnabled();

    public abstract void onDisabled();

    public abstract CoroutineScope getCoroutineScope();

    /** Releases one pending item (suspending work may follow; the release itself is plain). */
    public abstract void release(PendingItem item);
}
