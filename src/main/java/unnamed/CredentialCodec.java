package unnamed;

import java.util.Base64;

/** Decodes the base64url (unpadded) values of the credential protocol. */
public abstract class CredentialCodec {
    /** The bytes, or null when value is not base64url. */
    public static byte[] decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Base64.getUrlDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
