/*
 * Socket adapter that turns on TLS session tickets and sets ALPN protocol names through Conscrypt,
 * acting only on sockets Conscrypt reports as its own. Availability is probed once, when the class
 * loads.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements PlatformSocketAdapter {
    public static final boolean available;

    static {
        boolean avail;
        try {
            // Loads the version class without initializing it; if Conscrypt is absent, the
            // ClassNotFoundException or NoClassDefFoundError is caught and leaves available false
            // rather than failing class loading.
            Class.forName("org.conscrypt.Conscrypt$Version", false, Platform.class.getClassLoader());
            avail = Conscrypt.isAvailable() && Platform.checkAlpn();
        } catch (ClassNotFoundException e) {
            avail = false;
        } catch (NoClassDefFoundError e) {
            avail = false;
        }

        available = avail;
    }
    public static final ProviderStub ALPN_SELECTOR = new ProviderStub();

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        if (this.isConscryptSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            PlatformRegistry platform = PlatformRegistry.INSTANCE;
            // The protocols are converted to ALPN name strings and passed as an array.
            Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolNames.alpnNames(protocols).toArray(new String[0]));
        }
    }


    @Override
    public final boolean isConscryptSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean isSupported() {
        return available;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol;
        if (this.isConscryptSocket(socket)) {
            protocol = Conscrypt.getApplicationProtocol(socket);
        } else {
            // Sockets that are not Conscrypt's report no negotiated protocol.
            protocol = null;
        }

        return protocol;
    }
}
