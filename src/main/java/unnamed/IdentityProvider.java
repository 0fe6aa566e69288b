package unnamed;

import java.security.KeyPair;

/** This host's signing identity: an EC P-256 key pair (made on first use) and the host id derived from it. */
public abstract class IdentityProvider {
    /** Lazily the KeyPair; making or loading it may touch the key store. */
    public final LazyValue keyPair;

    protected IdentityProvider(ConditionSupplier keyPairSource) {
        this.keyPair = new LazyValue(keyPairSource);
    }

    /** base64url (unpadded) SHA-256 of the public key's X.509 encoding. */
    public String hostId() {
        try {
            byte[] encoded = ((KeyPair) keyPair.getValue()).getPublic().getEncoded();
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(encoded);
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
