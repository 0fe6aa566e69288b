package unnamed;

/** Okio's BufferedSource under its obfuscated name: what a response body (jw1.g()) is read from. */
public interface lj {
}
