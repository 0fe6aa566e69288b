package unnamed;

/**
 * A column's defaults under descriptive names: DEFAULT_VERTICAL = Arrangement.Top; Top, which the
 * launcher-apps list passes as the column's horizontal alignment, = Alignment.Start.
 */
public abstract class Arrangements {
    public static final HorizontalAlignment Top = Alignments.start;
    public static final VerticalArrangement DEFAULT_VERTICAL = VerticalArrangement.TOP;
}
