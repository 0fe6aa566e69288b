package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A semantics block for a status text that changes while shown (tag 20: the launcher's load
 * failure): it marks the text as a polite live region, so accessibility announces its changes.
 */
public final class KeyedLambda implements Converter {
    /** SemanticsPropertyReceiver.liveRegion = mode: LiveRegionMode is an Int value class (Polite = 0). */
    static final MethodHandle SET_LIVE_REGION;

    static {
        try {
            SET_LIVE_REGION = MethodHandles.publicLookup().findStatic(SemanticsPropertiesKt.class, "setLiveRegion-hR3wRGc",
                    MethodType.methodType(void.class, SemanticsPropertyReceiver.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int tag;

    public KeyedLambda(int tag) {
        this.tag = tag;
    }

    /** Marks receiver (the real SemanticsPropertyReceiver) as a polite live region. */
    static void politeLiveRegion(Object receiver) {
        try {
            SET_LIVE_REGION.invokeExact((SemanticsPropertyReceiver) receiver, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @Override
    public Object invoke(Object receiver) {
        politeLiveRegion(receiver);
        return tk2.a;
    }
}
