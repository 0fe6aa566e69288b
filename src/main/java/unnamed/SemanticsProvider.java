package unnamed;

/** A modifier that gives semantics (Compose's SemanticsModifier): its configuration. */
public interface SemanticsProvider {
    SemanticsConfig getSemanticsConfig();
}
