package unnamed;

/** The connection code as the approval card names it: its companion and PairingCodeFormat's form. */
public abstract class ConnectionCode {
    public static final bu1 pattern = new bu1("ConnectionCode");

    public static String format(String code) {
        return PairingCodeFormat.format(code);
    }
}
