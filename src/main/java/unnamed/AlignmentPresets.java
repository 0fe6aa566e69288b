package unnamed;

/** Alignments under a descriptive name: startAligned = Alignment.Start. */
public abstract class AlignmentPresets {
    public static final HorizontalAlignment startAligned = Alignments.start;
}
