package unnamed;

/**
 * Task routing's answer "go on".
 */
public final class Proceed {
    public static final Proceed INSTANCE = new Proceed();

    private Proceed() {
    }

    @Override
    public String toString() {
        return "Proceed";
    }
}
