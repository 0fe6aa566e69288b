package unnamed;

/** The service's WebRTC engine handle (PeerConnectionFactoryHolder), closed when the service stops. */
public interface ResourceHandle extends PeerConnectionProvider {
}
