package unnamed;

/** Compose foundation's MutableInteractionSource under its obfuscated name, as ResumeHost holds it. */
public interface g91 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
