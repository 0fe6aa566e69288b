package unnamed;

/** A semantics property key (Compose's SemanticsPropertyKey) under the name the scroll node reads it by. */
public class SemanticsPropertyKey extends SemanticsKey {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
