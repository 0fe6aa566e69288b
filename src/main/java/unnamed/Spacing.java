package unnamed;

/** Arrangement.spacedBy(space.dp): children of a column separated by space. */
public final class Spacing extends VerticalArrangement {
    public final float space;

    public Spacing(float space) {
        super(Arrangement.spacedBy(space));
        this.space = space;
    }
}
