package unnamed;

/** Editing operations a browser can ask for in a text-edit message; wireName is the message's text. */
public enum RemoteEditOperation {
    DELETE_BACKWARD("delete-backward"),
    DELETE_FORWARD("delete-forward"),
    SELECT_ALL("select-all"),
    CUT("cut"),
    COPY("copy"),
    PASTE("paste"),
    CLEAR("clear"),
    /** A command this app does not know; it is answered with reason unsupported. */
    UNKNOWN("unknown");

    public final String wireName;

    RemoteEditOperation(String wireName) {
        this.wireName = wireName;
    }

    /** The operation with that wire name, or UNKNOWN. */
    public static RemoteEditOperation fromWireName(String wireName) {
        for (RemoteEditOperation operation : values()) {
            if (operation.wireName.equals(wireName)) {
                return operation;
            }
        }
        return UNKNOWN;
    }
}
