package unnamed;

/** A kotlinx SerialDescriptor under its obfuscated name (lw0.c's result): the app's SerialDescriptor. */
public interface c42 extends SerialDescriptor {
}
