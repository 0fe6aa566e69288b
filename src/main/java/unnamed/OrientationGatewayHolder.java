package unnamed;

/**
 * Holds the suppliers of the hidden window-manager gateway used by the orientation replay. The
 * controller asks the gateway supplier for a fresh CaptureHost on every replay, so a restarted
 * Shizuku is picked up.
 */
public final class OrientationGatewayHolder {
    public final ConditionSupplier infoSupplier;
    public final ConditionSupplier gatewaySupplier;
    public final DisplayRotationController controller;

    public OrientationGatewayHolder(ConditionSupplier infoSupplier, ConditionSupplier gatewaySupplier) {
        this.infoSupplier = infoSupplier;
        this.gatewaySupplier = gatewaySupplier;
        this.controller = new DisplayRotationController((Object) gatewaySupplier);
    }
}
