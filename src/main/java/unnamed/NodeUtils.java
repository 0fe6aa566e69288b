package unnamed;

/**
 * Layout-node helpers of the decompiled Compose UI internals. Only CompositionLocalProvider has
 * a real counterpart here: the app draws with the real Compose UI, whose layout nodes these
 * helpers cannot reach, so asking for a node's coordinator or owner is an error.
 */
@SuppressWarnings("rawtypes")
public abstract class NodeUtils {
    /** The owner a node flushes pending changes to. */
    public interface Owner {
        void flush();
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provideLocals(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(LocalValue.toReal(values),
            (kotlin.jvm.functions.Function2) xe0.content(content).real, ((xe0) composer).real, changed & 0x70);
    }

    public static LayoutStateInfo requireCoordinator(NodeHandle node, int kind) {
        throw new IllegalStateException("LayoutCoordinates of an unattached node (kind " + kind + ")");
    }

    public static Owner requireOwner(NodeModifier modifier) {
        throw new IllegalStateException("This node does not have an owner.");
    }
}
