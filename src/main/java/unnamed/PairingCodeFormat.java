package unnamed;

/** The 8-digit connection code and how it is shown ("1234 5678"). */
public abstract class PairingCodeFormat {
    public static final RegexPattern PATTERN = new RegexPattern("^[0-9]{8}$");

    public static String format(String code) {
        if (code == null || !PATTERN.matches(code)) {
            return code;
        }
        return code.substring(0, 4) + " " + code.substring(4);
    }
}
