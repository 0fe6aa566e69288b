package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;

/**
 * The host identity kept in the Android key store under ALIAS (the private key never leaves it).
 * Where no Android key store exists (a plain JVM), a key pair for this process is used instead.
 */
public final class HostIdentity extends IdentityProvider {
    public static final String ALIAS = "fenmevan_host_identity_v1";

    public HostIdentity() {
        super(new ConditionSupplier() {
            @Override
            public Object invoke() {
                return loadOrCreate();
            }
        });
    }

    /** The host id the signaling server knows this host by. */
    public String id() {
        return hostId();
    }

    static KeyPair loadOrCreate() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            if (store.containsAlias(ALIAS)) {
                KeyStore.Entry entry = store.getEntry(ALIAS, null);
                if (entry instanceof KeyStore.PrivateKeyEntry) {
                    KeyStore.PrivateKeyEntry key = (KeyStore.PrivateKeyEntry) entry;
                    return new KeyPair(key.getCertificate().getPublicKey(), key.getPrivateKey());
                }
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            return generator.generateKeyPair();
        } catch (Exception | LinkageError e) {
            Log.w("FenmeVan", "Android key store unavailable; host identity lasts for this process only", e);
            return ProcessKey.PAIR;
        }
    }

    /** The process-lifetime fallback key pair. */
    private static final class ProcessKey {
        static final KeyPair PAIR = generate();

        private static KeyPair generate() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                return generator.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException("no EC key pair generator", e);
            }
        }
    }
}
