/*
 * Value key pairing a base object with an integer weight. Two keys are equal only when both parts
 * match, so the key can index hash maps.
 */
package unnamed;

public final class TypefaceKey {
    public final Object base;
    public final int weight;

    public TypefaceKey(Object base, int weight) {
        this.base = base;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypefaceKey) {
            TypefaceKey typefaceKey = (TypefaceKey) obj;
            if (typefaceKey.base.equals(this.base) && typefaceKey.weight == this.weight) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: weight 400 adds 12400 to the base's hash. A null base makes equals and hashCode
        // throw.
        return this.base.hashCode() + (this.weight * 31);
    }
}
