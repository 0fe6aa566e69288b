package unnamed;

/** The invitation-code reader (SharedPreferencesHolder) under the name LanSessionManager uses. */
public abstract class DeviceKeys {
    public static final SharedPreferencesHolder holder = SharedPreferencesHolder.INSTANCE;

    private DeviceKeys() {
    }

    /** The code if it is well-formed, else null. */
    public static String decode(String code) {
        return SharedPreferencesHolder.decode(code);
    }
}
