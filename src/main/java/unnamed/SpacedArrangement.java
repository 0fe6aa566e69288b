package unnamed;

/** Arrangement.spacedBy(space.dp): children of a column separated by space. */
public final class SpacedArrangement extends VerticalArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        super(Arrangement.spacedBy(space));
        this.space = space;
    }
}
