package unnamed;

/** Reading of invitation codes as the signaling server issues them: exactly eight digits. */
public final class SharedPreferencesHolder {
    public static final SharedPreferencesHolder INSTANCE = new SharedPreferencesHolder();

    private SharedPreferencesHolder() {
    }

    /** The code if it is well-formed, else null. */
    public static String decode(String code) {
        return code != null && PairingCodeFormat.PATTERN.matches(code) ? code : null;
    }
}
