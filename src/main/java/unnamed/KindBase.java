package unnamed;

/** The kind of a serial descriptor (kotlinx.serialization's SerialKind); its name is its toString. */
public abstract class KindBase {
    public final String kindName;

    protected KindBase(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public String toString() {
        return kindName;
    }
}
