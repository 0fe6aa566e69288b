package unnamed;

public final class TypefaceKey extends TaskInfoUtils {
    public final TaskInfoUtils base;
    public final int weight;

    public TypefaceKey(TaskInfoUtils base, int weight) {
        super(0);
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
        return this.base.hashCode() + (this.weight * 31);
    }
}
