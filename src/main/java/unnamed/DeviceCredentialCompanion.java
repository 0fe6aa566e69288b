package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Companion of DeviceCredential (io.github.fenmevan.WebDeviceCredential): makes new credentials
 * and checks the secret's form; it is also the credential codec (base64url decoding).
 */
public final class DeviceCredentialCompanion extends CredentialCodec {

    /**
     * A new credential: 32 random bytes as unpadded base64url (43 characters), and the base64url
     * SHA-256 digest of that text, which is what the host stores.
     */
    public DeviceCredential random() {
        byte[] secretBytes = new byte[32];
        DeviceCredential.secureRandom.nextBytes(secretBytes);
        String secret = DeviceCredential.urlEncoder.encodeToString(secretBytes);
        return new DeviceCredential(secret, digestOf(secret));
    }

    /** The base64url SHA-256 digest of a secret's text. */
    public String digestOf(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            return DeviceCredential.urlEncoder.encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a text has the form of a secret (43 base64url characters). */
    public boolean isValidSecret(String secret) {
        return secret != null && secret.matches("^[A-Za-z0-9_-]{43}$");
    }
}
