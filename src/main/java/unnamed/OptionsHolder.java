package unnamed;

public abstract class OptionsHolder {
    public static final x50 defaultOptions = new x50(2);
}
