/*
 * Holds a device secret and its digest as an immutable value, along with shared static helpers: a
 * SecureRandom, an unpadded URL-safe Base64 encoder and a pattern for the secret's text form.
 * Equality and hashing use both fields.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Base64;

public final class DeviceCredential {
    public static final DeviceCredentialCompanion emptyMarker = new DeviceCredentialCompanion();
    /**
     * Same instance as emptyMarker, so the two names are interchangeable.
     */
    public static final DeviceCredentialCompanion factory = emptyMarker;
    public static final SecureRandom secureRandom = new SecureRandom();
    public static final Base64.Encoder urlEncoder = Base64.getUrlEncoder().withoutPadding();
    /**
     * Matches exactly 43 characters of the URL-safe Base64 alphabet, the unpadded length for 32
     * bytes: 32 bytes are 256 bits, and 256 / 6 rounds up to 43 characters.
     */
    public static final RegexPattern secretPattern = new RegexPattern("^[A-Za-z0-9_-]{43}$");
    public final String secret;
    public final String digest;
    public DeviceCredential(String secret, String digest) { this.secret = secret; this.digest = digest; }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true; if (!(other instanceof DeviceCredential)) return false;
        DeviceCredential that = (DeviceCredential) other;
        return secret.equals(that.secret) && digest.equals(that.digest);
    }
    @Override
    public final int hashCode() {
        // Computes 31 * secret hash + digest hash; both fields must be non-null, or this and
        // equals throw a NullPointerException.
        return digest.hashCode() + (secret.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return FormatUtils.concat("WebDeviceCredential(secret=", secret, ", digest=", digest, ")");
    }
}
