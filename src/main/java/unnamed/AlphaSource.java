package unnamed;

/** Gives a ripple's alpha values (RippleAlpha) when they are read. */
public interface AlphaSource {
    Object read();
}
