/*
 * Key object pairing a list with a ShapeValue, compared by exact class and by both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeListKey extends PathData {
    public final ArrayList data;
    public final ShapeValue shape;

    public ShapeListKey(ArrayList arrayList, ShapeValue shapeValue) {
        this.data = arrayList;
        this.shape = shapeValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact ShapeListKey instances can compare equal; null and objects of other classes
        // give false.
        if (obj == null || ShapeListKey.class != obj.getClass()) {
            return false;
        }
        ShapeListKey shapeListKey = (ShapeListKey) obj;
        if (this.shape.equals(shapeListKey.shape) && this.data.equals(shapeListKey.data)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.data.hashCode() * 31;
        // Only data and shape vary here. Every other folded value is a constant, so equal keys
        // always hash equal.
        int c = HashCodes.addFloat(0.0f,
                HashCodes.addFloat(1.0f,
                HashCodes.addFloat(0.0f,
                HashCodes.addFloat(1.0f,
                HashCodes.addInt(2, HashCodes.addInt(0, HashCodes.addFloat(1.0f, HashCodes.addFloat(1.0f, HashCodes.addFloat(1.0f, (this.shape.hashCode() + i) * 31, 961), 31), 31), 31), 31),
                31), 31), 31), 31);
        // Integer.hashCode(0) is 0, so this adds nothing to c.
        return Integer.hashCode(0) + c;
    }
}
