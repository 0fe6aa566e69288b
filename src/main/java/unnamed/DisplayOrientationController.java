/*
 * Applies an orientation mode to a display in fixed order: it sets or clears the
 * ignore-orientation-request flag through a WindowManagerGateway, then either freezes the display
 * at a chosen rotation or thaws it. Each outcome is reported as a ReplayResult.
 * setIgnoreOrientation first reads and checks the display geometry, then gets the gateway through
 * the shared holder's controller, then builds an OrientationCommand, and only then makes the two
 * window-manager calls. A failing step returns a ReplayFailure labelled with its ReplayStep, and
 * failures of the freeze or thaw call carry a compensation result. CancellationException is
 * rethrown at every step instead of becoming a result.
 */
package unnamed;

import android.view.Display;

import java.util.concurrent.CancellationException;

public abstract class DisplayOrientationController {
    /**
     * Shared by every call. setIgnoreOrientation casts its controller field to
     * DisplayRotationController and pulls the gateway from that controller's value.
     */
    public static final OrientationGatewayHolder DEFAULT_GATEWAY_HOLDER = new OrientationGatewayHolder(new ServiceProvider(8), new ServiceProvider(9));

    /** The name SwitchingFunction calls setIgnoreOrientation by. */
    public static ReplayResult apply(Display display, OrientationMode orientationMode) {
        return setIgnoreOrientation(display, orientationMode);
    }

    /**
     * Returns ReplaySkipped for display ids of zero or below, and ReplaySucceeded when both
     * window-manager calls report true. Otherwise it returns a failure naming the first step that
     * failed.
     */
    public static ReplayResult setIgnoreOrientation(Display display, OrientationMode orientationMode) {
        ReplayStep setIgnoreStep = ReplayStep.SET_IGNORE;
        OrientationGatewayHolder gatewayHolder = DEFAULT_GATEWAY_HOLDER;
        int rotation;
        int displayId;
        int width;
        int height;
        try {
            // Geometry is read and checked before anything is changed, so a failure here carries
            // CompensationNotNeeded.
            rotation = display.getRotation();
            Display.Mode mode = display.getMode();
            displayId = display.getDisplayId();
            int physicalWidth = mode.getPhysicalWidth();
            int physicalHeight = mode.getPhysicalHeight();
            // Quarter turns swap the physical axes
            boolean rotated = rotation == 1 || rotation == 3;
            // With a physical 1080 by 2400 mode and rotation 1, width becomes 2400 and height
            // becomes 1080.
            if (rotated) {
                width = physicalHeight;
                height = physicalWidth;
            } else {
                width = physicalWidth;
                height = physicalHeight;
            }
            if (width <= 0) {
                throw new IllegalArgumentException("显示宽度必须为正数");
            }
            if (height <= 0) {
                throw new IllegalArgumentException("显示高度必须为正数");
            }
            // The range check runs after the swap, but an out-of-range rotation still fails before
            // any window-manager call.
            if (rotation < 0 || rotation >= 4) {
                throw new IllegalArgumentException("显示旋转必须位于零到三");
            }
        } catch (CancellationException exception) {
            throw exception;
        } catch (Exception exception) {
            return new ReplayFailure(ReplayStep.DISPLAY_GEOMETRY, exception, CompensationNotNeeded.INSTANCE);
        }

        DisplayRotationController displayRotationController = (DisplayRotationController) gatewayHolder.controller;
        ReplayResult result;
        // Display ids of zero or below skip all window-manager calls.
        if (displayId <= 0) {
            result = ReplaySkipped.INSTANCE;
        } else {
            WindowManagerGateway captureHost;
            try {
                // The gateway comes from the controller's ConditionSupplier. A throwing provider
                // gives a GATEWAY_PROVIDER failure, and a null gateway gives a GATEWAY_UNAVAILABLE
                // one.
                captureHost = (WindowManagerGateway) ((ConditionSupplier) displayRotationController.value).provide();
            } catch (CancellationException exception) {
                throw exception;
            } catch (Exception exception) {
                return DisplayRotationController.createFailedResult(displayRotationController, ReplayStep.GATEWAY_PROVIDER, exception, 4);
            }
            if (captureHost == null) {
                result = DisplayRotationController.createFailedResult(displayRotationController, ReplayStep.GATEWAY_UNAVAILABLE, null, 6);
            } else {
                HiddenApiInvoker helper;
                OrientationCommand orientationCommand;
                try {
                    helper = captureHost.helper;
                    // APP_DEFAULT clears the ignore flag and carries no rotation, which later
                    // selects the thaw path.
                    if (orientationMode == OrientationMode.APP_DEFAULT) {
                        orientationCommand = new OrientationCommand(false, null);
                    } else {
                        // A square display counts as landscape because the test is width >=
                        // height.
                        boolean landscape = width >= height;
                        int ordinal = orientationMode.ordinal();
                        boolean wantLandscape;
                        // Ordinals 0 and 1 keep the current orientation, 2 asks for landscape and
                        // 3 for portrait. Any other ordinal throws and is reported as a POLICY
                        // failure.
                        if (ordinal == 0 || ordinal == 1) {
                            wantLandscape = landscape;
                        } else if (ordinal == 2) {
                            wantLandscape = true;
                        } else if (ordinal == 3) {
                            wantLandscape = false;
                        } else {
                            throw new UnmatchedBranchException();
                        }
                        // One quarter turn switches between portrait and landscape
                        if (landscape != wantLandscape) {
                            // For rotation 3 on a portrait display asked to be landscape, (3 + 1)
                            // % 4 gives 0. When the orientation already matches, the current
                            // rotation is kept and frozen.
                            rotation++;
                            rotation %= 4;
                        }
                        orientationCommand = new OrientationCommand(true, rotation);
                    }
                } catch (CancellationException exception) {
                    throw exception;
                } catch (Exception exception) {
                    return DisplayRotationController.createFailedResult(displayRotationController, ReplayStep.POLICY, exception, 4);
                }

                boolean ignoreSet;
                try {
                    boolean ignoreOrientationRequest = orientationCommand.ignoreOrientationRequest;
                    // The display id is passed as the argument list. A thrown exception or a false
                    // return ends the call as a SET_IGNORE failure.
                    ignoreSet = helper.callMethod("setIgnoreOrientationRequest", ArrayUtils.asList(displayId), ignoreOrientationRequest);
                } catch (CancellationException exception) {
                    throw exception;
                } catch (Exception exception) {
                    return DisplayRotationController.createFailedResult(displayRotationController, setIgnoreStep, exception, 4);
                }

                if (!ignoreSet) {
                    result = DisplayRotationController.createFailedResult(displayRotationController, setIgnoreStep, null, 6);
                } else {
                    // The step label is chosen before the call, so a failure of either branch is
                    // named FREEZE or THAW correctly.
                    Number targetRotation = orientationCommand.sensorOrientation;
                    ReplayStep rotationStep;
                    if (targetRotation == null) {
                        rotationStep = ReplayStep.THAW;
                    } else {
                        rotationStep = ReplayStep.FREEZE;
                    }
                    boolean applied;
                    try {
                        // Freezing goes through the gateway's own method with the target rotation,
                        // while thawing is a call by name on the helper with null as the extra
                        // value.
                        applied = targetRotation != null
                                ? captureHost.freezeDisplayRotation(displayId, targetRotation.intValue())
                                : helper.callMethod("thawDisplayRotation", ArrayUtils.asList(Integer.valueOf(displayId)), null);
                    } catch (CancellationException exception) {
                        // On cancellation, and likewise on an Error, reportCompensationFailure is
                        // given the cause before it is rethrown, so no compensation result is
                        // returned.
                        DisplayRotationController.reportCompensationFailure(captureHost, displayId, exception);
                        throw exception;
                    } catch (Exception exception) {
                        // Ordinary exceptions and a false return both run compensation, because
                        // the ignore flag has already been set, and the compensation result is
                        // attached to the failure.
                        CompensationResult compensation = DisplayRotationController.runCompensation(captureHost, displayId);
                        return new ReplayFailure(rotationStep, exception, compensation);
                    } catch (Error error) {
                        DisplayRotationController.reportCompensationFailure(captureHost, displayId, error);
                        throw error;
                    }
                    if (!applied) {
                        CompensationResult compensation = DisplayRotationController.runCompensation(captureHost, displayId);
                        result = new ReplayFailure(rotationStep, null, compensation);
                    } else {
                        result = ReplaySucceeded.INSTANCE;
                    }
                }
            }
        }
        return result;
    }
}
