// Stand-in for org.webrtc.PeerConnectionFactory: the native WebRTC package can't load on this JVM.
package org.webrtc;

import android.content.Context;

/** Creates peer connections; there is no native library to initialise here. */
public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private boolean disposed;

    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        Builder() {
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            }
            return new PeerConnectionFactory();
        }
    }

    /**
     * The options are ignored and only a flag is set, while the library loads and initialises its
     * native code here.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        if (disposed) {
            return null;
        }
        return new PeerConnection(configuration, observer);
    }

    public void dispose() {
        disposed = true;
    }
}
