package unnamed;

/** A layout direction as the copied placement code types it (LayoutDirection is the one kind). */
public interface LayoutDirectionKind {
}
