/*
 * Supplies one of three values for a descriptor depending on kind: 0 returns the generator's
 * children or an empty value when there is no generator, 1 compacts an empty list when a generator
 * exists and null otherwise, and any other kind hashes the owner with its element descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueProvider implements ConditionSupplier {
    public final int kind;
    public final GeneratedDescriptor owner;

    public ValueProvider(GeneratedDescriptor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        GeneratedDescriptor owner = this.owner;
        switch (kind) {
            case 0:
                ChildSource generator = owner.generator;
                return generator != null ? generator.getChildren() : CommonFunctions.EMPTY;
            case 1:
                return ArrayHelpers.compact(owner.generator != null ? new ArrayList(0) : null);
            default:
                return HashHelpers.hashCodeOf(owner, (kotlinx.serialization.descriptors.SerialDescriptor[]) owner.elementDescriptors.getValue());
        }
    }
}
