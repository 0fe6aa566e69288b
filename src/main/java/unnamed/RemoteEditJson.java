package unnamed;

/** A value of the app's own small JSON model for remote edit messages (JsonBooleanValue ...). */
public interface RemoteEditJson {
}
