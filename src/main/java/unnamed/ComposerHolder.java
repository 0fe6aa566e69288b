package unnamed;

/**
 * Something that keeps the composer of the composition it was remembered in, so that a failure
 * it reports can be traced to its place in that composition's slot table.
 */
public class ComposerHolder {
    public final Composer composer;

    public ComposerHolder(Composer composer) {
        this.composer = composer;
    }
}
