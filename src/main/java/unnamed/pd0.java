package unnamed;

import java.util.concurrent.Executor;

import androidx.activity.FullyDrawnReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** androidx FullyDrawnReporter under its obfuscated name: the served reporter, reporting on executor. */
public final class pd0 {
    public final FullyDrawnReporter reporter;

    @SuppressWarnings("unchecked")
    public pd0(Executor executor, qd0 onReport) {
        this.reporter = new FullyDrawnReporter(executor, (Function0<Unit>) (Function0<?>) onReport);
    }
}
