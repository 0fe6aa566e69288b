package unnamed;

/** The semantics block of the settings page's message line (id 15): a polite live region, like KeyedLambda. */
public final class TextColorProvider implements Converter {
    public final int id;

    public TextColorProvider(int id) {
        this.id = id;
    }

    @Override
    public Object convert(Object receiver) {
        KeyedLambda.politeLiveRegion(receiver);
        return tk2.a;
    }
}
