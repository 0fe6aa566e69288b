/*
 * Collects a descriptor's elements in order as two parallel lists. Index i of elementNames and of
 * elementDescriptors describe the same element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** kotlinx's ClassSerialDescriptorBuilder: the elements and annotations of a descriptor being built. */
public final class DescriptorBuilder {
    public final String serialName;
    public List annotations = new ArrayList();
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<Object> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Both lists grow together, which keeps their indexes aligned. A repeated name is not
     * rejected.
     */
    public void element(String name, Object descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
