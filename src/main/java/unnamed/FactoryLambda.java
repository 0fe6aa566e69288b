package unnamed;

/**
 * ViewModel initializers by kind: 4 makes the HostViewModel of a navigation destination.
 */
public final class FactoryLambda implements Converter {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        if (kind == 4) {
            return new HostViewModel();
        }
        throw new IllegalArgumentException("FactoryLambda kind " + kind);
    }
}
