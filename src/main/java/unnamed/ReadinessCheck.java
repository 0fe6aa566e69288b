package unnamed;

/** Says whether a recompose scope can take invalidations now (its anchor is valid). */
public interface ReadinessCheck {
    boolean isReady();
}
