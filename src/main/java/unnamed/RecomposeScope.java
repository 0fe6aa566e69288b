package unnamed;

/** Restart/recompose scope under the name most callers use; see ls1 (members) and RestartScope (the instance). */
public class RecomposeScope extends ls1 {
    /** The composition that owns the real scope (a private field of the real RecomposeScopeImpl). */
    public final Object owner;

    RecomposeScope(androidx.compose.runtime.RecomposeScope real) {
        super(real);
        this.owner = ownerOf(real);
    }

    private static java.lang.reflect.Field ownerField;

    private static Object ownerOf(androidx.compose.runtime.RecomposeScope real) {
        if (!(real instanceof androidx.compose.runtime.RecomposeScopeImpl)) {
            return null;
        }
        try {
            if (ownerField == null) {
                java.lang.reflect.Field field = androidx.compose.runtime.RecomposeScopeImpl.class.getDeclaredField("owner");
                field.setAccessible(true);
                ownerField = field;
            }
            return ownerField.get(real);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
