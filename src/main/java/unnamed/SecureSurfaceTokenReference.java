/*
 * Singleton function reference whose generateToken returns 16 bytes from SecureRandom as lowercase
 * hex. Each byte becomes two digits, so every token has 32 characters. Any throwable from the body
 * is rethrown unchanged.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class SecureSurfaceTokenReference extends FunctionRef implements ConditionSupplier {
    public static final SecureSurfaceTokenReference SECURE_SURFACE_TOKEN = new SecureSurfaceTokenReference(0, SpacerBlock.class, "secureSurfaceToken", "secureSurfaceToken()Ljava/lang/String;", 1);

    @Override // unnamed.ConditionSupplier
    public final Object generateToken() {
        try {
            byte[] bArr = new byte[16];
            new SecureRandom().nextBytes(bArr);
            StringBuilder sb = new StringBuilder("");
            for (byte b : bArr) {
                // The mask b & 255 maps the signed byte to 0-255 before formatting, so byte -1
                // becomes 255 and prints as "ff".
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1)));
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SecureSurfaceTokenReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave generateToken unwrapped
     * and undeclared. The RuntimeException return type only lets the call site be written as a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
