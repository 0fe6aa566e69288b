/*
 * Groups several roles around one Object field. The static helpers call two hidden window-manager
 * methods for a display, classify each outcome, and fold them into one result or one rethrown
 * throwable. reportCompensationFailure then attaches whatever that produced to an existing
 * completion cause as suppressed. The instance methods depend on what the constructor stored:
 * iterator expects a NodeList, label expects LabelHolder arguments, and maxFlingVelocity expects
 * the VelocityTrackerImpl created by the no-argument constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class DisplayRotationController implements LabelledIterable {
    /**
     * Holds whatever the chosen constructor stored: a WeakReference to a rotation owner, any given
     * object, or a new VelocityTrackerImpl. Instance methods cast it to the type they need.
     */
    public final Object value;

    public DisplayRotationController(RotationOwner requestedOrientationOwner) {
        this.value = new WeakReference<>(requestedOrientationOwner);
    }

    /**
     * Returns the recorded cause if there is one. Otherwise it builds an IllegalStateException
     * whose message joins the action name with a phrase picked by ordinal 0 or 1. Any other
     * ordinal is logged as unexpected and yields null.
     */
    public static Exception toCompensationException(CompensationError compensationError) {
        Exception cause = compensationError.cause;
        CompensationAction action = compensationError.action;
        if (cause == null) {
            String str = action.name();
            int iOrdinal = action.ordinal();
            String str2;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    ErrorUtils.logUnexpected();
                    return null;
                }
                str2 = "\u89e3\u9664\u663e\u793a\u65cb\u8f6c\u9501\u5b9a";
            } else {
                str2 = "\u6062\u590d\u5e94\u7528\u65b9\u5411\u8bf7\u6c42";
            }
            String message = CommonUtils.concat("\u65b9\u5411\u8865\u507f ", str, "\uff08", str2,
                    "\uff09\u9636\u6bb5\u8fd4\u56de\u5931\u8d25");
            cause = new IllegalStateException(message);
        }
        return cause;
    }

    /**
     * Bit 1 of mask (value 2) discards error, so masks 2 and 3 record null while masks 0 and 1
     * keep it. The status is CompensationFailed.INSTANCE on this only path.
     */
    public static ReplayFailure createFailedResult(DisplayRotationController controller, ReplayStep step, Exception error, int mask) {
        Exception recordedError = (mask & 2) != 0 ? null : error;
        controller.getClass();
        return new ReplayFailure(step, recordedError, CompensationFailed.INSTANCE);
    }

    /**
     * Runs both compensation steps; returns the first reported failure, or rethrows
     * a cancellation or error with the other failures attached as suppressed.
     */
    public static CompensationResult runCompensation(WindowManagerGateway settingsModifier, int displayId) {
        // Both steps are attempted in order, so a failed setIgnoreOrientationRequest does not
        // prevent thawDisplayRotation.
        try {
            HiddenApiInvoker requestedOrientationManager = settingsModifier.helper;
            CompensationAction targetAction = CompensationAction.SET_IGNORE;
            AttemptResult setIgnoreResult;
            try {
                // A true result gives AttemptResult with 3. A false result, or a thrown Exception,
                // gives a CompensationError for SET_IGNORE with 2, holding the exception as cause
                // when there is one. A cancellation or Error is kept as thrown with 1.
                if (requestedOrientationManager.invokeBoolean("setIgnoreOrientationRequest", ArrayUtils.argsFor(displayId), Boolean.FALSE)) {
                    setIgnoreResult = new AttemptResult(null, null, 3);
                } else {
                    setIgnoreResult = new AttemptResult(new CompensationError(targetAction, null), null, 2);
                }
            } catch (CancellationException e) {
                setIgnoreResult = new AttemptResult(null, e, 1);
            } catch (Exception e) {
                setIgnoreResult = new AttemptResult(new CompensationError(targetAction, e), null, 2);
            } catch (Error e) {
                setIgnoreResult = new AttemptResult(null, e, 1);
            }
            CompensationAction targetAction2 = CompensationAction.THAW;
            AttemptResult thawResult;
            try {
                // Same classification for the thaw step, which passes null rather than
                // Boolean.FALSE as the third argument.
                if (requestedOrientationManager.invokeBoolean("thawDisplayRotation", ArrayUtils.argsFor(displayId), null)) {
                    thawResult = new AttemptResult(null, null, 3);
                } else {
                    thawResult = new AttemptResult(new CompensationError(targetAction2, null), null, 2);
                }
            } catch (CancellationException e) {
                thawResult = new AttemptResult(null, e, 1);
            } catch (Exception e) {
                thawResult = new AttemptResult(new CompensationError(targetAction2, e), null, 2);
            } catch (Error e) {
                thawResult = new AttemptResult(null, e, 1);
            }
            CompensationError setIgnoreFailure = setIgnoreResult.failure;
            CompensationResult prioritizedOutcome = setIgnoreFailure;
            CompensationError thawFailure = thawResult.failure;
            Throwable thawThrown = thawResult.thrown;
            Throwable setIgnoreThrown = setIgnoreResult.thrown;
            Throwable throwable;
            // A throwable outranks a reported failure, and the first step outranks the second. For
            // example, if setIgnore returned false and thaw threw an Exception, the setIgnore
            // error is returned. If setIgnore threw a cancellation, that cancellation is the
            // primary throwable even if thaw threw too.
            if (setIgnoreThrown == null) {
                if (thawThrown == null) {
                    if (prioritizedOutcome == null) {
                        if (thawFailure != null) {
                            prioritizedOutcome = thawFailure;
                        } else {
                            prioritizedOutcome = CompensationSuccess.INSTANCE;
                        }
                    }
                    return prioritizedOutcome;
                }
                throwable = thawThrown;
            } else {
                throwable = setIgnoreThrown;
            }
            // Collects both thrown values and both failure causes, dropping nulls and the primary
            // throwable itself. Each remaining one is attached to the primary as suppressed before
            // it is rethrown.
            Exception setIgnoreException = prioritizedOutcome != null ? setIgnoreFailure.cause : null;
            Exception thawException = thawFailure != null ? thawFailure.cause : null;
            Throwable[] throwables = new Throwable[4];
            int index = 0;
            throwables[0] = setIgnoreThrown;
            throwables[1] = thawThrown;
            throwables[2] = setIgnoreException;
            throwables[3] = thawException;
            ArrayList all = CollectionUtils.listOfNotNull(throwables);
            ArrayList list = new ArrayList<>();
            int size = all.size();
            int position = 0;
            while (position < size) {
                Object element = all.get(position);
                position++;
                if ((Throwable) element != throwable) {
                    list.add(element);
                }
            }
            int suppressedCount = list.size();
            while (index < suppressedCount) {
                Object element = list.get(index);
                index++;
                throwable.addSuppressed((Throwable) element);
            }
            // The primary throwable only comes from a CancellationException or Error catch above.
            // It is rethrown unchanged rather than wrapped.
            if (throwable instanceof CancellationException) {
                throw throwable;
            }
            if (throwable instanceof Error) {
                throw throwable;
            }
            ErrorUtils.logError("\u65e0\u6cd5\u8bc6\u522b\u7684\u8865\u507f\u63a7\u5236\u6d41\u5f02\u5e38");
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A reported CompensationError is turned into an exception and suppressed onto
     * completionCause. A thrown cancellation or Error is suppressed too, unless it is
     * completionCause itself; the identity check keeps a throwable from being added to itself.
     * Success adds nothing.
     */
    public static void reportCompensationFailure(WindowManagerGateway settingsModifier, int displayId, Throwable completionCause) {
        try {
            CompensationResult compensationOutcome = runCompensation(settingsModifier, displayId);
            if (compensationOutcome instanceof CompensationError) {
                Helpers.addSuppressed(completionCause, toCompensationException((CompensationError) compensationOutcome));
                return;
            }
        } catch (CancellationException e) {
            if (e != completionCause) {
                Helpers.addSuppressed(completionCause, e);
            }
        } catch (Error e) {
            if (e != completionCause) {
                Helpers.addSuppressed(completionCause, e);
            }
        }
    }

    @Override
    public String label(Object value2) {
        // value2 must be a LabelHolder; the label is read through its entry's source.
        return ((LabelHolder) value2).entry.source.label;
    }

    @Override
    public Iterator iterator() {
        NodeList nodeList = (NodeList) this.value;
        return nodeList.iterator();
    }

    public long maxFlingVelocity(long maximumVelocity) {
        VelocityTrackerImpl tracker = (VelocityTrackerImpl) this.value;
        tracker.getClass();
        // Written as !(x > 0), so NaN fails the check along with zero and negative values. A
        // maximum of (0, 5), for example, reaches Preconditions.fail.
        if (!(Velocities.x(maximumVelocity) > 0.0F) || !(Velocities.y(maximumVelocity) > 0.0F)) {
            Preconditions.fail("maximumVelocity should be a positive value. You specified=" + Velocities.format(maximumVelocity));
        }
        // Each axis tracker computes its velocity given that axis's maximum, and the two floats
        // are packed back into one long.
        return VelocityPacking.pack(tracker.xTracker.calculateVelocity(Velocities.x(maximumVelocity)), tracker.yTracker.calculateVelocity(Velocities.y(maximumVelocity)));
    }

    public DisplayRotationController(Object value) {
        this.value = value;
    }

    public DisplayRotationController() {
        this.value = new VelocityTrackerImpl();
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable leave a method with no throws
     * clause, unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
