package unnamed;

/** Compose foundation's MutableInteractionSource as the clickable node takes it (press and hover go to it). */
public interface PressInteractionSource extends g91 {
}
