/*
 * Owns one WebRTC PeerConnectionFactory. The WebRTC library is initialized once per process before
 * the first factory is built, and close disposes this holder's factory.
 */
package unnamed;

import android.content.Context;

import io.github.fenmevan.FenmeVanService;

import org.webrtc.PeerConnectionFactory;

public final class PeerConnectionFactoryHolder implements ResourceHandle, AutoCloseable {
    public final PeerConnectionFactory factory;
    public static volatile boolean initialized;
    public static final Object initLock = new Object();

    public PeerConnectionFactoryHolder(FenmeVanService service) {
        Context appContext = service.getApplicationContext();

        // Double-checked locking: the volatile flag lets later constructions skip the lock, and
        // the second check under initLock keeps two concurrent first constructions from both
        // initializing.
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    PeerConnectionFactory.InitializationOptions opts = PeerConnectionFactory.InitializationOptions.builder(appContext)
                            .createInitializationOptions();
                    PeerConnectionFactory.initialize(opts);
                    initialized = true;
                }
            }
        }

        PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();

        this.factory = factory;
    }

    @Override
    public final void close() {
        this.factory.dispose();
    }
}
