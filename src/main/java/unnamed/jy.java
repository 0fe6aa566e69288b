package unnamed;

/** A kotlinx Decoder under its obfuscated name (lw0.b's argument): the app's Decoder. */
public interface jy extends Decoder {
}
