package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A serial descriptor built element by element (kotlinx.serialization's
 * PluginGeneratedSerialDescriptor): addElement (also addEntry) names the next element,
 * currentIndex is the last one added, elementAnnotations its annotations by index.
 */
public abstract class EnumBase implements EnumEntry {
    public final String name;
    public final Object owner;
    public final int elementsCount;
    public int currentIndex = -1;
    public final String[] names;
    public final boolean[] optional;
    public final List[] elementAnnotations;

    public EnumBase(String name, Object owner, int elementsCount) {
        this.name = name;
        this.owner = owner;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        Arrays.fill(this.names, "[UNINITIALIZED]");
        this.optional = new boolean[elementsCount];
        this.elementAnnotations = new List[elementsCount];
    }

    public final void addElement(String elementName, boolean isOptional) {
        currentIndex++;
        names[currentIndex] = elementName;
        optional[currentIndex] = isOptional;
        elementAnnotations[currentIndex] = null;
    }

    public final void addEntry(String elementName, boolean isOptional) {
        addElement(elementName, isOptional);
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int elementsCount() {
        return elementsCount;
    }

    public final String elementName(int index) {
        return names[index];
    }

    @Override
    public abstract KindBase getKind();

    /** The descriptor of element index. */
    public abstract EnumEntry getEntry(int index);
}
