package unnamed;

import org.conscrypt.Conscrypt;

/** OkHttp's Conscrypt platform check: ALPN through Conscrypt needs Conscrypt 2.1.0 or later. */
public abstract class Platform {
    public static boolean checkAlpn() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }
}
