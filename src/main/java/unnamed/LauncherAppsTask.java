/*
 * Runs as a two-argument coroutine body whose work depends on mode. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs invokeSuspend on it. Mode 0 returns
 * that call's value. Any other mode discards it and returns Unit. In mode 0 the package manager is
 * queried for MAIN/LAUNCHER activities, and each one is converted to a HostLauncherApp. Entries
 * whose conversion fails are dropped, repeated ids are removed, and the remainder is sorted. Any
 * throwable raised in invokeSuspend escapes unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

// Mode 0 lists the launcher activities, without duplicates and sorted; mode 1 starts FenmeVanService in the foreground.
public final class LauncherAppsTask extends SuspendLambda implements Function2 {
    public final int mode;
    public final Context context;

    /**
     * The value 2 passed to the superclass matches invoke's two arguments. Any type other than 0
     * behaves as mode 1.
     */
    public LauncherAppsTask(Context context, Continuation completion, int type) {
        super(2, completion);
        this.mode = type;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                // Mode 0 hands back invokeSuspend's value, which is the sorted list. The default
                // branch runs only for its side effect.
                return ((LauncherAppsTask) create(continuation, scope)).invokeSuspend(unit);
            default:
                LauncherAppsTask task = (LauncherAppsTask) create(continuation, scope);
                unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // The copy keeps context and mode and is bound to the new continuation. The receiver scope
        // is not stored.
        switch (this.mode) {
            case 0:
                return new LauncherAppsTask(this.context, continuation, 0);
            default:
                return new LauncherAppsTask(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.mode;
            Context context = this.context;
            switch (mode) {
                case 0:
                    MathUtils2.throwOnFailure(result);
                    Intent intent = new Intent("android.intent.action.MAIN")
                            .addCategory("android.intent.category.LAUNCHER");
                    intent.getClass();
                    // Flags 0 means the query applies no extra match filtering.
                    Iterable iterable = context.getPackageManager().queryIntentActivities(intent, 0);
                    iterable.getClass();
                    List apps = new ArrayList();
                    for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) iterable) {
                        resolveInfo.getClass();
                        Object value;
                        // Each conversion is caught on its own, so one failing activity does not
                        // abort the whole listing. The failure is kept as a FailureResult2 and
                        // read back by exceptionOf.
                        try {
                            value = AnimationUtils.toAppInfo(resolveInfo, context);
                        } catch (Throwable e) {
                            value = new FailureResult2(e);
                        }
                        Throwable e = ResultChecker.exceptionOf(value);
                        if (e != null) {
                            // Cancellation is rethrown so that cancelling the coroutine is not
                            // swallowed. Any other failure turns the entry into null, and the
                            // entry is skipped.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            value = null;
                        }
                        HostLauncherApp hostLauncherApp = (HostLauncherApp) value;
                        if (hostLauncherApp != null) {
                            apps.add(hostLauncherApp);
                        }
                    }
                    // HashSet.add returns false for an id already seen, so the first occurrence in
                    // query order wins. Ids a, b, a become a, b.
                    HashSet seen = new HashSet<>();
                    List distinct = new ArrayList<>();
                    int size = apps.size();
                    int index = 0;
                    while (index < size) {
                        Object item = apps.get(index++);
                        if (seen.add(((HostLauncherApp) item).info.getId())) {
                            distinct.add(item);
                        }
                    }
                    KeyMapper selector = new KeyMapper(10);
                    // The result is a separate sorted list. The order comes from the key that
                    // SortKeySelector derives through the KeyMapper.
                    return CollectionsUtil.sortedByKey(distinct, new SortKeySelector(0, selector));
                default:
                    MathUtils2.throwOnFailure(result);
                    long[] reconnectDelays = FenmeVanService.reconnectDelaysMs;
                    context.getClass();
                    // Starting a foreground service obliges it to call startForeground soon after
                    // starting, or the system stops it.
                    context.startForegroundService(new Intent(context, FenmeVanService.class));
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Checked exceptions pass through without being wrapped in a RuntimeException.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
