package unnamed;

/** A semantics node's own configuration (the real SemanticsConfiguration). */
public final class NodeConfig {
    public final androidx.compose.ui.semantics.SemanticsConfiguration real;

    public NodeConfig(androidx.compose.ui.semantics.SemanticsConfiguration real) {
        this.real = real;
    }
}
