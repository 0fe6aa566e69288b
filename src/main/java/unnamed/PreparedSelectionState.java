package unnamed;

/** Compose's TextPreparedSelectionState: the x position kept while moving up and down lines (null: none). */
public final class PreparedSelectionState {
    public Float cachedX;
}
