package unnamed;

/**
 * What a change list tells of the values that enter or leave the composition (Compose's
 * RememberManager); the operations here use none of its members.
 */
public interface RememberTracker {
}
