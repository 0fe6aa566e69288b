package unnamed;

/**
 * A message the phone itself produced for the pairing log (not from the server).
 */
public final class LocalMessage {
    public final String text;

    public LocalMessage(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
