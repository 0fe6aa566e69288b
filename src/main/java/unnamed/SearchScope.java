package unnamed;

/** A beyond-bounds layout step as a focus search sees it (BeyondBoundsLayout's scope): whether more content can still be laid out. */
public interface SearchScope {
    boolean hasMore();
}
