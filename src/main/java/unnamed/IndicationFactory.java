package unnamed;

/** Compose foundation's IndicationNodeFactory, as the clickable node takes it. */
public interface IndicationFactory extends androidx.compose.foundation.IndicationNodeFactory {
}
