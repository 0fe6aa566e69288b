package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.YieldKt;

/**
 * The one place where the app's renamed coroutine types meet the real kotlinx.coroutines: wraps
 * real contexts, continuations and scopes so that they answer to the app's names, unwraps them
 * again on the way in, and turns app blocks into real suspend lambdas. Every crossing (launch,
 * delay, withContext, coroutineScope ...) is one of these statics.
 */
public abstract class CoroutineBridge {
    private CoroutineBridge() {
    }

    // ---- results

    /**
     * Rethrows the failure a state machine was resumed with: kotlin's Result.Failure (from kotlinx)
     * or the app's FailureResult3 / mw1.
     */
    public static void throwOnFailure(Object result) {
        Throwable failure = appFailure(result);
        if (failure != null) {
            throw CoroutineBridge.<RuntimeException>sneaky(failure);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The cause an app failure value holds (FailureResult3, mw1), else null.
     */
    private static Throwable appFailure(Object result) {
        if (result instanceof FailureResult3) {
            return ((FailureResult3) result).cause;
        }
        if (result instanceof mw1) {
            return ((mw1) result).exception;
        }
        return null;
    }

    /**
     * A result as kotlin expects it: the app's FailureResult3 / mw1 becomes kotlin's Result.Failure.
     */
    public static Object toKotlinResult(Object result) {
        Throwable failure = appFailure(result);
        return failure != null ? kotlin.ResultKt.createFailure(failure) : result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    // ---- contexts

    /**
     * A real context under the app's name (null: the empty context).
     */
    public static mw context(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof mw) {
            return (mw) context;
        }
        return new Context(real(context));
    }

    /**
     * The real context behind a wrapped one (null: the empty context).
     */
    public static kotlin.coroutines.CoroutineContext real(Object context) {
        if (context == null) {
            return EmptyCoroutineContext.INSTANCE;
        }
        if (context instanceof Wrapper) {
            return ((Wrapper) context).realContext();
        }
        return (kotlin.coroutines.CoroutineContext) context;
    }

    // ---- continuations

    /**
     * Any continuation (app name, kotlin Continuation, SuspendBlock frame) as an ev.
     */
    public static ev continuation(Object continuation) {
        if (continuation == null || continuation instanceof ev) {
            return (ev) continuation;
        }
        if (continuation instanceof SuspendBlock) {
            return ((SuspendBlock) continuation).continuation();
        }
        return new Cont(continuation);
    }

    /**
     * Any continuation as the real kotlin Continuation (an adapter only for the app's own
     * continuations).
     */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> kotlin(Object continuation) {
        // A kotlin continuation goes back unwrapped, so kotlinx sees its own frames (interception,
        // completion chains) and not an adapter.
        if (continuation instanceof Cont && ((Cont) continuation).target instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) ((Cont) continuation).target;
        }
        if (continuation == null || continuation instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) continuation;
        }
        return continuation(continuation);
    }

    /**
     * Any continuation as the handle SuspendBlock code takes.
     */
    public static ContinuationHandle handle(Object continuation) {
        if (continuation == null || continuation instanceof ContinuationHandle) {
            return (ContinuationHandle) continuation;
        }
        return new Cont(continuation);
    }

    // ---- scopes

    /**
     * A receiver handed over by kotlinx: a real scope is wrapped so it casts to the app's scope
     * names; anything else is passed unchanged.
     */
    public static Object receiver(Object receiver) {
        // Only kotlinx's own coroutines are wrapped: other receivers that happen to be scopes
        // (Compose's produce-state scope is also a MutableState) must keep their other types.
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof Scope)
                && receiver.getClass().getName().startsWith("kotlinx.coroutines.")) {
            return new Scope((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }

    public static TaskScope scope(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        return new Scope(scope);
    }

    /**
     * The real scope to hand to kotlinx: an app scope is replaced by a real one over the same
     * (real) context, so its job and dispatcher still apply.
     */
    public static kotlinx.coroutines.CoroutineScope realScope(Object scope) {
        if (scope instanceof Scope) {
            return ((Scope) scope).real;
        }
        kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.CoroutineContext context = s.getCoroutineContext();
        if (context instanceof Wrapper) {
            return CoroutineScopeKt.CoroutineScope(((Wrapper) context).realContext());
        }
        return s;
    }

    /**
     * A new scope over context (a Job is added when it has none), as the app's scope names.
     */
    public static TaskScope newScope(Object context) {
        return new Scope(CoroutineScopeKt.CoroutineScope(real(context)));
    }

    /**
     * A new supervised scope on Dispatchers.Default: one child's failure leaves the others running.
     */
    public static TaskScope newSupervisedScope() {
        return newScope(SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    /**
     * Cancels a scope (its job) or a job.
     */
    public static void cancel(Object scopeOrJob, CancellationException cause) {
        if (scopeOrJob instanceof LaunchedJob) {
            ((LaunchedJob) scopeOrJob).job.cancel(cause);
        } else if (scopeOrJob instanceof Job) {
            ((Job) scopeOrJob).cancel(cause);
        } else {
            CoroutineScopeKt.cancel(realScope(scopeOrJob), cause);
        }
    }

    // ---- blocks

    /**
     * Any app block as a real suspend lambda (receiver, continuation) -> result.
     */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> block(Object block) {
        if (block instanceof Block) {
            return (Block) block;
        }
        // A suspend lambda compiled by kotlinc (the .kt files) is a real one already.
        if ((block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl
                || block instanceof kotlin.coroutines.jvm.internal.SuspendFunction)
                && !(block instanceof ContinuationImpl) && block instanceof kotlin.jvm.functions.Function2) {
            return (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        }
        return new Block(block);
    }

    /**
     * Runs an app block once with an adapted receiver and continuation; returns its result or
     * COROUTINE_SUSPENDED.
     */
    public static Object invokeBlock(Object block, Object receiver, Object continuation) {
        Object scope = receiver(receiver);
        if (block instanceof SuspendBlock) {
            return ((SuspendBlock) block).invokeCoroutine(scope, handle(continuation));
        }
        ev cont = continuation(continuation);
        if (block instanceof ContinuationImpl) {
            ContinuationImpl lambda = (ContinuationImpl) block;
            int arity = lambda.getArity();
            if (arity == 1 && block instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1) block).invoke(cont);
            }
            if (arity != 1 && block instanceof kotlin.jvm.functions.Function2) {
                return ((kotlin.jvm.functions.Function2) block).invoke(scope, cont);
            }
            ContinuationImpl copy = (ContinuationImpl) lambda.create((Continuation) cont, scope);
            return copy.invokeSuspend(kotlin.Unit.INSTANCE);
        }
        if (block instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) block).invoke(scope, cont);
        }
        return ((kotlin.jvm.functions.Function1) block).invoke(cont);
    }

    // ---- crossings

    public static CoroutineStart start(Object start) {
        if (start == null) {
            return CoroutineStart.DEFAULT;
        }
        if (start instanceof CoroutineStart) {
            return (CoroutineStart) start;
        }
        return CoroutineStart.valueOf(start instanceof Enum ? ((Enum<?>) start).name() : start.toString());
    }

    /**
     * kotlinx's launch: context and start may be null (defaults).
     */
    public static LaunchedJob launch(Object scope, Object context, Object start, Object block) {
        return LaunchedJob.of(BuildersKt.launch(realScope(scope), real(context), start(start), block(block)));
    }

    public static Object withContext(Object context, Object block, Object continuation) {
        return BuildersKt.withContext(real(context), block(block), kotlin(continuation));
    }

    public static Object coroutineScope(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block(block), kotlin(continuation));
    }

    public static Object supervisorScope(Object block, Object continuation) {
        return SupervisorKt.supervisorScope(block(block), kotlin(continuation));
    }

    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, kotlin(continuation));
    }

    public static Object yield(Object continuation) {
        return YieldKt.yield(kotlin(continuation));
    }

    public static Object awaitCancellation(Object continuation) {
        return DelayKt.awaitCancellation(kotlin(continuation));
    }

    // ---- adapters

    /**
     * An app-named context standing for a real one (Context, LaunchedJob, DispatcherType, NoContext).
     */
    interface Wrapper {
        kotlin.coroutines.CoroutineContext realContext();
    }

    /**
     * A real context under the app's name. get hands out the real elements (kotlinx reads them)
     * except for SharedKeys.JOB_KEY, which yields the job as a LaunchedJob.
     */
    static final class Context implements mw, Wrapper {
        final kotlin.coroutines.CoroutineContext real;

        Context(kotlin.coroutines.CoroutineContext real) {
            this.real = real;
        }

        @Override
        public kotlin.coroutines.CoroutineContext realContext() {
            return this.real;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends Element> E get(Key<E> key) {
            if (key == SharedKeys.JOB_KEY) {
                Job job = (Job) this.real.get(Job.Key);
                return job == null ? null : (E) LaunchedJob.of(job);
            }
            return this.real.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return this.real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return context(this.real.plus(real(context)));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context(this.real.minusKey(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof kotlin.coroutines.CoroutineContext && this.real.equals(real(other));
        }

        @Override
        public int hashCode() {
            return this.real.hashCode();
        }

        @Override
        public String toString() {
            return this.real.toString();
        }
    }

    /**
     * A continuation (kotlin's or the app's) under every continuation name. Results going to a
     * kotlin continuation are translated to kotlin's Result.
     */
    static final class Cont implements ev, ContinuationKt, CoroutineContinuation, Resumable, ContinuationHandle {
        final Object target;

        Cont(Object target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            if (this.target instanceof kotlin.coroutines.Continuation) {
                return context(((kotlin.coroutines.Continuation<?>) this.target).getContext());
            }
            return ((Continuation) this.target).getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            if (this.target instanceof kotlin.coroutines.Continuation) {
                ((kotlin.coroutines.Continuation<Object>) this.target).resumeWith(toKotlinResult(result));
            } else {
                ((Continuation) this.target).resumeWith(result);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Cont && ((Cont) other).target == this.target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.target);
        }

        @Override
        public String toString() {
            return this.target.toString();
        }
    }

    /**
     * A real scope under every scope name.
     */
    static final class Scope implements ww, TaskScope {
        final kotlinx.coroutines.CoroutineScope real;

        Scope(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override
        public mw g() {
            return (mw) context(this.real.getCoroutineContext());
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return g();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Scope && ((Scope) other).real == this.real;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.real);
        }

        @Override
        public String toString() {
            return this.real.toString();
        }
    }

    /**
     * An app block as a real suspend lambda. kotlinx wraps it in its own frame (it is no
     * BaseContinuationImpl), so dispatching and completion stay kotlin's. It is a Function2 only:
     * kotlin checks a suspend lambda's arity by the first FunctionN it implements.
     */
    static final class Block implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.coroutines.jvm.internal.SuspendFunction {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object receiver, Object continuation) {
            return invokeBlock(this.block, receiver, continuation);
        }
    }
}
