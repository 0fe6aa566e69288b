package unnamed;

/**
 * A request to SaveOperation.save: store orientation as the run orientation of the app appId.
 */
public final class SaveRequest {
    public final String appId;
    public final OrientationMode orientation;

    public SaveRequest(String appId, OrientationMode orientation) {
        this.appId = appId;
        this.orientation = orientation;
    }
}
