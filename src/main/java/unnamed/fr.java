package unnamed;

/** A function of a float offset (the delta source FloatAccumulator.emitDelta reads). */
public interface fr {
    Object f(float value);
}
