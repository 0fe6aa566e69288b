package unnamed;

/** A kotlinx Encoder under its obfuscated name (lw0.d's argument): the app's Encoder. */
public interface ta2 extends Encoder {
}
