package unnamed;

/** Okio's RealBufferedSource under its obfuscated name: the lj that ZonedPayload carries. */
public final class vr1 implements lj {
}
