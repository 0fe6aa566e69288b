package unnamed;

/**
 * A value type keyed only by componentId. equals and hashCode both use just that field.
 */
public final class MissingComponent implements ComponentResult {
    public final String componentId;

    public MissingComponent(String componentId) {
        this.componentId = componentId;
    }

    @Override
    public String toString() {
        return s70.l("Missing(componentId=", this.componentId, ")");
    }

    @Override
    public int hashCode() {
        return this.componentId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return (object instanceof MissingComponent) && this.componentId.equals(((MissingComponent) object).componentId);
        }
        return true;
    }
}
