package unnamed;

/** A semantics property key (Compose's SemanticsPropertyKey): compared by identity, named for debugging. */
public class SemanticsKey implements SemanticKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
