package unnamed;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import io.github.fenmevan.FenmeVanService;
import io.github.fenmevan.shizuku.ShizukuDisplays;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * A single task type whose kind selects the branch in run; arg1 and arg2 change meaning with kind.
 */
public final class ServiceTask implements ConditionSupplier {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Kind 3 stores the service in arg1 and the error in arg2, the reverse of the parameter order.
     */
    public ServiceTask(Throwable error, FenmeVanService service) {
        this.kind = 3;
        this.arg2 = error;
        this.arg1 = service;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                // REJECT is the default. USE_TRUSTED requires a created display plus either API
                // below 33 or always-unlocked. USE_PLATFORM_FALLBACK requires a display that was
                // not created and API below 33.
                DisplayStrategy strategy = DisplayStrategy.REJECT;
                FenmeVanService service = (FenmeVanService) this.arg1;
                VideoEncoder session = (VideoEncoder) this.arg2;
                VideoConfig config = service.streamConfig;
                Surface surface = session.inputSurface;
                int sdkInt = Build.VERSION.SDK_INT;
                LazyValue displayManager = service.mainHandlerHolder;
                TrustedDisplayResult trusted = ShizukuDisplays.createTrustedDisplay(
                        (DisplayManager) displayManager.getValue(), config.width, config.height, config.dpi,
                        surface, sdkInt);
                DisplayReleaser releaser = DisplayReleaser.INSTANCE;
                TrustedDisplayUnsupported unsupported = TrustedDisplayUnsupported.INSTANCE;
                boolean created = trusted instanceof CreatedState;
                if (created) {
                    // For example, on API 34 a created display without alwaysUnlocked stays REJECT
                    // and is released below.
                    if (sdkInt < 33 || ((CreatedState) trusted).alwaysUnlocked) {
                        strategy = DisplayStrategy.USE_TRUSTED;
                    }
                } else {
                    // Any result other than created, unsupported or failed ends the task with
                    // null.
                    if (!trusted.equals(unsupported) && !(trusted instanceof TrustedDisplayFailed)) {
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                    if (sdkInt < 33) {
                        strategy = DisplayStrategy.USE_PLATFORM_FALLBACK;
                    }
                }

                int ordinal = strategy.ordinal();
                Object outcome;
                // Ordinal 0 uses the trusted display, 1 creates a platform display and 2 reports a
                // failure.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorUtils.noWhenBranchMatched();
                            return null;
                        }
                        if (created) {
                            // The trusted display lacks the required capability, so release it first
                            Throwable releaseError;
                            try {
                                releaser.release(((CreatedState) trusted).display);
                                releaseError = null;
                            } catch (Throwable e) {
                                releaseError = e;
                                // Unrecoverable throwables propagate. Any other release error is
                                // kept and logged as a warning later, and the failure is still
                                // reported.
                                Throwable fatal = ThrowableUtils.unrecoverableOrNull(releaseError);
                                if (fatal != null) {
                                    throw sneakyThrow(fatal);
                                }
                            }
                            outcome = new DisplayFailure("\u53d7\u4fe1\u4efb\u865a\u62df\u5c4f\u7f3a\u5c11\u59cb\u7ec8\u89e3\u9501\u80fd\u529b",
                                    null, releaseError);
                        } else if (trusted.equals(unsupported)) {
                            outcome = new DisplayFailure("Shizuku \u65e0\u6cd5\u521b\u5efa\u59cb\u7ec8\u89e3\u9501\u865a\u62df\u5c4f",
                                    null, null);
                        } else {
                            if (!(trusted instanceof TrustedDisplayFailed)) {
                                ErrorUtils.noWhenBranchMatched();
                                return null;
                            }
                            Throwable error = ((TrustedDisplayFailed) trusted).error;
                            outcome = new DisplayFailure("\u7cfb\u7edf\u62d2\u7edd\u521b\u5efa\u59cb\u7ec8\u89e3\u9501\u865a\u62df\u5c4f",
                                    error, null);
                        }
                    } else {
                        try {
                            VirtualDisplay display = ((DisplayManager) displayManager.getValue())
                                    .createVirtualDisplay("FenmeVan", config.width, config.height, config.dpi,
                                            surface, 11);
                            // This exception is caught just below and becomes the cause of the
                            // DisplayFailure.
                            if (display == null) {
                                throw new IllegalStateException("\u7cfb\u7edf\u8fd4\u56de\u7a7a\u7684\u666e\u901a\u865a\u62df\u5c4f");
                            }
                            PlatformVirtualDisplay platformDisplay = new PlatformVirtualDisplay(display);
                            outcome = new DisplayCreated(platformDisplay, "platform-legacy", false);
                        } catch (Throwable e) {
                            Throwable fatal = ThrowableUtils.unrecoverableOrNull(e);
                            if (fatal != null) {
                                throw sneakyThrow(fatal);
                            }
                            outcome = new DisplayFailure("\u666e\u901a\u865a\u62df\u5c4f\u521b\u5efa\u5931\u8d25", e, null);
                        }
                    }
                } else {
                    // Only a created trusted display can reach this branch.
                    if (!created) {
                        ErrorUtils.checkFailed("Check failed.");
                        return null;
                    }
                    CreatedState trustedDisplay = (CreatedState) trusted;
                    Object display = trustedDisplay.display;
                    boolean alwaysUnlocked = trustedDisplay.alwaysUnlocked;
                    String mode = alwaysUnlocked ? "always-unlocked" : "trusted-legacy";
                    outcome = new DisplayCreated(display, mode, alwaysUnlocked);
                }

                // Case 0 returns either DisplayReady or DisplayUnavailable.
                if (outcome instanceof DisplayCreated) {
                    DisplayCreated success = (DisplayCreated) outcome;
                    VirtualDisplayHandle display = (VirtualDisplayHandle) success.display;
                    String mode = success.mode;
                    boolean alwaysUnlocked = success.alwaysUnlocked;
                    return new DisplayReady(display, mode, alwaysUnlocked);
                } else if (outcome instanceof DisplayFailure) {
                    DisplayFailure failure = (DisplayFailure) outcome;
                    Throwable releaseError = failure.releaseError;
                    if (releaseError != null) {
                        Log.w("FenmeVan",
                                "\u91ca\u653e\u80fd\u529b\u4e0d\u5b8c\u6574\u7684\u53d7\u4fe1\u4efb\u865a\u62df\u5c4f\u5931\u8d25",
                                releaseError);
                    }
                    String message = failure.message;
                    Throwable cause = failure.cause;
                    return new DisplayUnavailable(message, cause);
                } else {
                    ErrorUtils.noWhenBranchMatched();
                }
                return null;
            }
            case 1: {
                FenmeVanService service = (FenmeVanService) this.arg1;
                VideoConfig config = (VideoConfig) this.arg2;
                service.appendServerLog("resize");
                int width = config.width;
                int height = config.height;
                service.broadcastToClients(NullSafeEquals.statusMessage("resize",
                        width + "x" + height + " fps=" + config.fps + " bitrate=" + config.bitrateKbps + "Kbps"));
                Log.i("FenmeVan", "VirtualDisplay resized " + width + "x" + height);
                return UnitObject.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) this.arg1;
                String context = (String) this.arg2;
                Log.e("FenmeVan", ThrowableUtils.describeFailure(Build.VERSION.SDK_INT, context, error));
                return UnitObject.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) this.arg2;
                FenmeVanService service = (FenmeVanService) this.arg1;
                Log.e("FenmeVan", "input injection crashed", error);
                // A null exception message yields the text "input: null".
                String event = NullSafeEquals.statusMessage("error", "input: " + error.getMessage());
                service.broadcastToClients(event);
                return UnitObject.INSTANCE;
            }
            case 4: {
                WebRtcSession session = (WebRtcSession) this.arg1;
                CandidateInfo candidate = (CandidateInfo) this.arg2;
                // Cleared before any early return, so every exit leaves the flag false.
                session.statsRequested = false;
                // Setting restarting later in this branch makes repeated runs stop here.
                if (session.closed || session.restarting || !session.negotiating) {
                    return UnitObject.INSTANCE;
                }

                // Every required data channel has to be open
                List names = WebRtcSession.channelNames;
                // With an empty name list the channel check is skipped.
                if (!names.isEmpty()) {
                    Iterator iterator = names.iterator();

                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        ChannelHandle handle = (ChannelHandle) session.channels.get(name);
                        ChannelState state;
                        // A channel that is not registered counts as not open and stops the task.
                        if (handle != null) {
                            state = ((DataChannelWrapper) handle).state();
                        } else {
                            state = null;
                        }

                        if (state != ChannelState.OPEN) {
                            return UnitObject.INSTANCE;
                        }
                    }
                }

                String address;
                // Blank or missing candidate values are stored as null.
                if (candidate == null || StringUtils.isBlank(address = candidate.localAddress)) {
                    address = null;
                }

                String networkName;
                if (candidate == null || StringUtils.isBlank(networkName = candidate.networkName)) {
                    networkName = null;
                }

                // A null address here makes the network check in case 7 skip the session.
                session.sessionId = address;
                session.restarting = true;
                WebRtcStatsSink timeout = session.timeoutTask;
                if (timeout != null) {
                    timeout.cancel();
                }

                session.timeoutTask = null;
                SessionListener listener = session.listener;
                String id = session.params.connectionRequestId;
                String label = networkName;
                // A missing network name is shown with a fixed fallback label.
                if (networkName == null) {
                    label = "\u672a\u77e5";
                }

                listener.onEvent(new LanReadyEvent(id, label));
                return UnitObject.INSTANCE;
            }
            case 5:
                ((WebRtcSession) this.arg1).close((FailureReason) this.arg2);
                return UnitObject.INSTANCE;
            case 6: {
                WebRtcSession session = (WebRtcSession) this.arg1;
                String offer = (String) this.arg2;
                UnitObject unit = UnitObject.INSTANCE;
                if (!session.closed) {
                    // Only one offer is accepted. A second or blank offer fails the protocol.
                    if (session.ready || StringUtils.isBlank(offer)) {
                        session.failProtocol();
                        return unit;
                    }

                    // Set before the asynchronous setRemoteDescription, so a duplicate offer that
                    // arrives meanwhile is rejected.
                    session.ready = true;
                    PeerConnectionWrapper peer = session.peer;
                    ActionConsumer onRemoteSet = new ActionConsumer(session, 2);
                    PeerConnection connection = peer.connection;
                    SdpResultObserver observer = new SdpResultObserver(onRemoteSet);
                    SessionDescription.Type type = SessionDescription.Type.OFFER;
                    connection.setRemoteDescription(observer, new SessionDescription(type, offer));
                    return unit;
                }

                return unit;
            }
            case 7: {
                WebRtcSession session = (WebRtcSession) this.arg1;
                AddressState snapshot = (AddressState) this.arg2;
                UnitObject unit = UnitObject.INSTANCE;
                if (!session.closed) {
                    String address = session.sessionId;
                    // Sessions without a recorded address are never failed for a network change.
                    if (address != null) {
                        Set addresses = Sets.toSet((Iterable) snapshot.addresses);
                        // Drop the IPv6 scope id before comparing
                        String normalized = StringUtils.substringBefore(address, '%').toLowerCase(Locale.ROOT);
                        // Membership is an exact string match. For example "FE80::1%wlan0" is
                        // looked up as "fe80::1", so the snapshot addresses must use that
                        // lowercase, scope-free form.
                        if (!addresses.contains(normalized)) {
                            session.close(FailureReason.NetworkChanged);
                            return unit;
                        }
                    }
                }

                return unit;
            }
            case 8: {
                WebRtcSession session = (WebRtcSession) this.arg1;
                IceState iceState = (IceState) this.arg2;
                if (!session.closed) {
                    switch (iceState.ordinal()) {
                        // Ordinals 0 and 1 only clear negotiating.
                        case 0:
                        case 1:
                            session.negotiating = false;
                            break;
                        case 2:
                        case 3:
                            // Any pending 5000 ms callback is cancelled before stats are requested
                            // again.
                            session.negotiating = true;
                            WebRtcStatsSink callback = session.statsCallback;
                            if (callback != null) {
                                callback.cancel();
                            }

                            session.statsCallback = null;
                            session.requestStatsIfReady();
                            break;
                        case 4:
                            session.negotiating = false;
                            // A pending callback is kept, so repeated ordinal-4 states schedule at
                            // most one.
                            if (session.statsCallback != null) {
                                break;
                            }

                            session.statsCallback = session.timer
                                    .schedule(5000L, new SessionRunnable(session, 1));
                            break;
                        case 5:
                        case 6:
                            session.failLanRejected();
                            break;
                        // Unknown states return null instead of the unit value.
                        default:
                            ErrorUtils.noWhenBranchMatched();
                            return null;
                    }
                }

                return UnitObject.INSTANCE;
            }
            default: {
                WebRtcSession session = (WebRtcSession) this.arg1;
                DataChannelWrapper wrapper = (DataChannelWrapper) this.arg2;
                // The label is read before close so the bootstrap check still works afterwards.
                String label = wrapper.channel.label();
                wrapper.close();
                // The bootstrap channel closes silently. Closing any other channel on an open
                // session is a protocol failure.
                if (!session.closed && !label.equals("__fenmevan_bootstrap__")) {
                    session.failProtocol();
                }

                return UnitObject.INSTANCE;
            }
        }
    }

    public ServiceTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so any Throwable leaves here unchanged; the declared
        // return type only allows "throw sneakyThrow(e)" at call sites.
        throw (T) thrown;
    }
}
