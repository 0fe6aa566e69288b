package unnamed;

/** The runtime class of an object, as equality by class compares it. */
public abstract class ClassUtil {
    public static Class classOf(Object object) {
        return object.getClass();
    }
}
