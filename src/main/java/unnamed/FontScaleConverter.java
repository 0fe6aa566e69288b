package unnamed;

/** Compose's FontScaleConverter (sp <-> dp under a font scale): the real interface. */
public interface FontScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
