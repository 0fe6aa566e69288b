package unnamed;

import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * A holder of statics merged from several places: coroutine scopes (createScope, cancelScope,
 * runScoped, runInContext: kotlinx's CoroutineScope(context), cancel, coroutineScope {}), the text
 * writer of the diagnostics files, the pairing event log's append helpers, UI's section card
 * and label/value line (runSection, textPair), and Compose's padding
 * modifiers (combine / applyPadding: Modifier.padding(PaddingValues); applySymmetricPadding:
 * Modifier.padding(horizontal, vertical) in dp).
 */
public abstract class MutatorMutexRunner {
    /**
     * The event log keeps this many newest entries.
     */
    private static final int MAX_EVENTS = 200;

    private MutatorMutexRunner() {
    }

    /**
     * kotlinx's CoroutineScope(context): the scope gets a Job when the context has none.
     */
    public static ScopeWrapper createScope(Object context) {
        kotlin.coroutines.CoroutineContext real = CoroutineBridge.real(context);
        if (real.get(kotlinx.coroutines.Job.Key) == null) {
            real = real.plus(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null));
        }
        return new ScopeWrapper(CoroutineBridge.context(real));
    }

    /**
     * Cancels the scope's job (and so every coroutine launched in it); cause may be null.
     */
    public static void cancelScope(Object scope, CancellationException cause) {
        CoroutineBridge.cancel(scope, cause);
    }

    /**
     * coroutineScope { block }: runs block with a child scope and returns when all its children
     * have completed.
     */
    public static Object runScoped(Object block, Object continuation) {
        return CoroutineBridge.coroutineScope(block, continuation);
    }

    /**
     * Same as runScoped (a flow's producer scope).
     */
    public static Object runInContext(Object block, Object continuation) {
        return CoroutineBridge.coroutineScope(block, continuation);
    }

    /**
     * Writes text to the stream in charset (kotlin's OutputStream.write(String)).
     */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /**
     * The log with entry appended; only the newest MAX_EVENTS entries are kept.
     */
    public static List appendEvent(List log, Object entry) {
        ArrayList result = new ArrayList(log == null ? 1 : log.size() + 1);
        if (log != null) {
            result.addAll(log);
        }
        result.add(entry);
        while (result.size() > MAX_EVENTS) {
            result.remove(0);
        }
        return result;
    }

    /**
     * Records a step change: unchanged when next equals previous, else an entry for next.
     */
    public static List appendEvent(List log, Object previous, Object next, long now) {
        return appendStepEvent(log, previous, next, now);
    }

    /**
     * The log with an entry for the move from previous to next (none if the step is unchanged):
     * the step next stands for, titled with next, detailed with previous, at now.
     */
    public static List appendStepEvent(List log, Object previous, Object next, long now) {
        if (Objects.equals(previous, next)) {
            return log;
        }
        PairingStep step;
        LoadState status = LoadState.Active;
        if (next instanceof PairingStep) {
            step = (PairingStep) next;
        } else if (next instanceof ClaimingState) {
            step = PairingStep.ClaimSent;
        } else if (next instanceof ConnectingState) {
            step = PairingStep.PeerCreated;
        } else if (next instanceof ConnectedState) {
            step = PairingStep.LanValidated;
            status = LoadState.Success;
        } else if (next instanceof PairingGranted) {
            step = PairingStep.ApprovalGranted;
            status = LoadState.Success;
        } else if (next instanceof ErrorState) {
            step = PairingStep.Error;
            status = LoadState.Error;
        } else {
            // Idle and other resting states are no step of a pairing.
            return log;
        }
        return appendEvent(log, new EventEntry(step, String.valueOf(next), "previous=" + previous, status, now));
    }

    /**
     * A titled section card of the device-info screen (UI's CardScaffold.section).
     */
    public static void runSection(String title, Object content, Object composer, int changed) {
        CardScaffold.section(title, content, (xe0) composer);
    }

    /**
     * A label / value line (UI's InfoRows.row).
     */
    public static void textPair(String first, String second, Object composer, int changed) {
        InfoRows.row(first, second, (xe0) composer, changed);
    }

    /**
     * Modifier.padding(paddingValues); padding is a real PaddingValues (PaddingSpec, ContentLayout).
     */
    public static Modifier2 combine(Object modifier, Object padding) {
        if (padding instanceof ContentLayout) {
            padding = realPadding((ContentLayout) padding);
        }
        return Modifier2.of(androidx.compose.foundation.layout.PaddingKt.padding(
                Modifier2.real(modifier), (androidx.compose.foundation.layout.PaddingValues) padding));
    }

    /** A real PaddingValues(start, top, end, bottom) from a ContentLayout's left-to-right sides. */
    private static androidx.compose.foundation.layout.PaddingValues realPadding(ContentLayout layout) {
        try {
            return (androidx.compose.foundation.layout.PaddingValues) androidx.compose.foundation.layout.PaddingKt.class
                    .getMethod("PaddingValues-a9UjIt4", float.class, float.class, float.class, float.class)
                    .invoke(null, layout.calculateLeftPadding(LayoutDirection.Ltr), layout.calculateTopPadding(),
                            layout.calculateRightPadding(LayoutDirection.Ltr), layout.calculateBottomPadding());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Modifier2 applyPadding(Object modifier, Object padding) {
        return combine(modifier, padding);
    }

    /**
     * Modifier.padding(horizontal = h.dp, vertical = v.dp). The real function's JVM name is
     * mangled (Dp is a value class), so it is called through a method handle.
     */
    public static Modifier2 applySymmetricPadding(Object modifier, float horizontal, float vertical) {
        try {
            return Modifier2.of((androidx.compose.ui.Modifier) SymmetricPadding.HANDLE.invoke(
                    Modifier2.real(modifier), horizontal, vertical));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class SymmetricPadding {
        static final MethodHandle HANDLE;

        static {
            try {
                HANDLE = MethodHandles.publicLookup().findStatic(androidx.compose.foundation.layout.PaddingKt.class,
                        "padding-VpY3zN4", MethodType.methodType(androidx.compose.ui.Modifier.class,
                                androidx.compose.ui.Modifier.class, float.class, float.class));
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }
}
