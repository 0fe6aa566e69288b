package unnamed;

/** Arrangement.spacedBy(space.dp): children of a row or column separated by space. */
public final class id extends VerticalArrangement {
    public final float space;

    public id(float space) {
        super(Arrangement.spacedBy(space));
        this.space = space;
    }
}
