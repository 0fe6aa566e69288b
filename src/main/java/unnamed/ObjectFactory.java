package unnamed;

/** View-model initializers by kind: 3 creates the AppViewModel (whatever the creation extras). */
public final class ObjectFactory implements Converter {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 3) {
            return new AppViewModel();
        }
        throw new IllegalArgumentException("no view model initializer " + kind);
    }
}
