package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * kotlinx.serialization's EnumDescriptor on the real PluginGeneratedSerialDescriptor: kind ENUM,
 * one element per constant (added with addElement), each element an OBJECT descriptor named
 * "enumName.ENTRY". Element descriptors are built only when first read, not in the constructor.
 */
public final class EnumEntrySpec extends PluginDescriptor {

    public final LazyValue entries;

    public EnumEntrySpec(String name, int elementsCount) {
        super(name, null, elementsCount);
        this.entries = new LazyValue(new ConditionSupplier() {
            @Override
            public Object invoke() {
                int count = getElementsCount();
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(getSerialName() + "." + getElementName(i),
                            StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new NoElements());
                }
                return descriptors;
            }
        });
    }

    @Override
    public final SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // The first call forces the lazy entries; an index outside the array throws.
        return ((SerialDescriptor[]) this.entries.getValue())[index];
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality needs only an ENUM-kind descriptor with the same serial name and element names.
        if (!(object instanceof SerialDescriptor) || ((SerialDescriptor) object).getKind() != SerialKind.ENUM.INSTANCE) {
            return false;
        }
        SerialDescriptor target = (SerialDescriptor) object;
        if (!getSerialName().equals(target.getSerialName()) || getElementsCount() != target.getElementsCount()) {
            return false;
        }
        for (int i = 0; i < getElementsCount(); i++) {
            if (!getElementName(i).equals(target.getElementName(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int entriesHash = 1;
        for (int i = 0; i < getElementsCount(); i++) {
            entriesHash = 31 * entriesHash + getElementName(i).hashCode();
        }
        return 31 * getSerialName().hashCode() + entriesHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getSerialName()).append('(');
        for (int i = 0; i < getElementsCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(getElementName(i));
        }
        return sb.append(')').toString();
    }

    /** The builder action of an enum entry's descriptor: an object has no elements to add. */
    private static final class NoElements implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(Object builder) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
