package unnamed;

/**
 * Pairing step: a local notice (an invalid QR code, a service not ready ...) shown with the
 * pairing progress.
 */
public final class PairingEvent implements PairingState {
    public final LocalMessage message;

    public PairingEvent(LocalMessage message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairingEvent && message.text.equals(((PairingEvent) other).message.text);
    }

    @Override
    public int hashCode() {
        return message.text.hashCode();
    }

    @Override
    public String toString() {
        return "Notice(message=" + message.text + ")";
    }
}
