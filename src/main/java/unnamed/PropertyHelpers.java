package unnamed;

/**
 * The delegated semantics properties of the panel code ($$delegatedProperties; index 0 is the
 * name, 23 the enabled flag) and the kind mark a receiver gets before they are written.
 */
public abstract class PropertyHelpers {
    public static final PropertyKey kindKey = new PropertyKey("Kind");
    public static final PropertyRef[] properties = new PropertyRef[24];

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new PropertyRef(PropertyHelpers.class, "property" + i, "getProperty" + i + "()Ljava/lang/Object;");
        }
        properties[0] = new PropertyRef(PropertyHelpers.class, "paneTitle", "getPaneTitle()Ljava/lang/String;");
        properties[23] = new PropertyRef(PropertyHelpers.class, "enabled", "getEnabled()Z");
    }

    public static void markKind(PropertyReceiver receiver, int kind) {
        receiver.set(kindKey, Integer.valueOf(kind));
    }
}
