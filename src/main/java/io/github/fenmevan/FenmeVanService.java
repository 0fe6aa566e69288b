/*
 * Runs a long-lived Android service that hosts a remote screen stream. On creation it posts a
 * foreground notification, takes a wake lock and a Wi-Fi lock, builds the signaling and
 * peer-session runtime, starts state collectors and network tracking, and publishes itself through
 * instance. While it runs, the current virtual display, encoder, stream config and session
 * generation change under the service's own monitor, and browser-driven calls such as
 * resizeStream, handleMediaControl and requestKeyFrame act on them. Work tied to an earlier
 * ServiceEvent is dropped by comparing that anchor with stopState, whose stopped flag and
 * generation onDestroy advances before anything else. Methods that reach connectionRuntime need
 * onCreate to have run, since they throw while it is still null.
 */
package io.github.fenmevan;

import android.app.Activity;
import android.app.IActivityTaskManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CoroutineDispatchers;
import unnamed.SystemServices;
import unnamed.ContentRect;
import unnamed.PooledConnection;
import unnamed.Converter;
import unnamed.InputMethodTracker;
import unnamed.ContentCaptureCompat;
import unnamed.ErrorUtils;
import unnamed.QueryParams;
import unnamed.DisplayOwnerRegistry;
import unnamed.PairedDeviceStore;
import unnamed.EncoderCallback;
import unnamed.EventSource;
import unnamed.OptionsHolder;
import unnamed.DisplayTaskBlock;
import unnamed.TimestampedSnapshot;
import unnamed.ArrayUtils;
import unnamed.LanSessionManager;
import unnamed.LaunchSuccess;
import unnamed.ServiceEventSender;
import unnamed.RuntimeCoroutine;
import unnamed.LaunchResult;
import unnamed.DispatcherPool;
import unnamed.MultiModeTask;
import unnamed.TaskExecutor;
import unnamed.DefaultNetworkCallback;
import unnamed.InputStateTracker;
import unnamed.NetworkStatus;
import unnamed.StateFlows;
import unnamed.ServiceTaskRunner;
import unnamed.ListenerRegistry;
import unnamed.WebSocketClient;
import unnamed.ScheduledTaskRunner;
import unnamed.StateChecks;
import unnamed.StreamPoint;
import unnamed.NullSafeEquals;
import unnamed.WebRtcSession;
import unnamed.JsonNullElement;
import unnamed.FrameSink;
import unnamed.DispatchTask2;
import unnamed.PlaybackAction;
import unnamed.TypedResolver;
import unnamed.StreamIdleMonitor;
import unnamed.NotificationBuilder;
import unnamed.HttpClientBuilder;
import unnamed.ServiceEvent;
import unnamed.ActionRequest;
import unnamed.SignalingHttpClient;
import unnamed.ToastRelayRegistry;
import unnamed.ServerUrl;
import unnamed.RedirectController;
import unnamed.DeviceCredentialCompanion;
import unnamed.StreamDefaults;
import unnamed.PeerSessionManager;
import unnamed.SocketUtils;
import unnamed.SafeActivityTaskManager;
import unnamed.ServiceCommandLambda;
import unnamed.FenmeVanCoroutine;
import unnamed.ResizeFailed;
import unnamed.DeviceCredential;
import unnamed.KeyRepeater;
import unnamed.ConnectionState;
import unnamed.ResizeNoSession;
import unnamed.ServiceCollector;
import unnamed.FailureResult2;
import unnamed.DefaultDispatcher;
import unnamed.ResizeApplied;
import unnamed.CleanupQueue;
import unnamed.AnimationUtils;
import unnamed.NetworkAddressTracker;
import unnamed.TextCharsets;
import unnamed.JsonObjectNode;
import unnamed.ResultChecker;
import unnamed.ResizeUnchanged;
import unnamed.ReplayGuard;
import unnamed.WebRtcStatsSink;
import unnamed.EncoderState;
import unnamed.NotificationPoster;
import unnamed.MediaSessionTracker;
import unnamed.VideoConfig;
import unnamed.LazyValue;
import unnamed.ConditionSupplier;
import unnamed.FinishDisplayTask;
import unnamed.MutatorMutexRunner;
import unnamed.VirtualDisplayHandle;
import unnamed.InputRouting;
import unnamed.SwitchingFunction;
import unnamed.ClientConfig;
import unnamed.PlaybackStatus;
import unnamed.HostIdentity;
import unnamed.RenderUtils;
import unnamed.SdkLevels;
import unnamed.SwitchingLambda;
import unnamed.ApprovalIntentFactory;
import unnamed.VideoEncoder;
import unnamed.SpacerBlock;
import unnamed.JsonPrimitiveNode;
import unnamed.MathUtils;
import unnamed.MediaActionParser;
import unnamed.AtomicStateRef;
import unnamed.AndroidUtils;
import unnamed.UnitObject;
import unnamed.LauncherStarter;
import unnamed.ContinuationWrapper;
import unnamed.PeerConnectionFactoryHolder;
import unnamed.EmptyListHolder;
import unnamed.MediaSessionSnapshot;
import unnamed.ClientLifecycle;
import unnamed.Defaults3;
import unnamed.LastValueTracker;
import unnamed.KeyFrameRequest;
import unnamed.JsonElementNode;
import unnamed.ExceptionPolicy;
import unnamed.AppScopes;
import unnamed.ByteArrayUtils;
import unnamed.Unavailable;
import unnamed.ServiceSupplier;
import unnamed.JsonNodes;
import unnamed.ScopeHandle;
import unnamed.CaptureHost;
import unnamed.SharedHolder;
import unnamed.AppMeta;
import unnamed.MathUtils2;
import unnamed.CaptureState;
import unnamed.MeasureHelper;
import unnamed.ComponentCache;
import unnamed.LaunchTarget;
import unnamed.ServiceTask;
import unnamed.StreamTarget;
import unnamed.EncoderHolder;
import unnamed.ServiceBinder;
import unnamed.StringUtils;
import unnamed.JobHandle;
import unnamed.ReflectionFactory;

public final class FenmeVanService extends Service {
    /**
     * Set as the last step of onCreate and cleared by onDestroy only when it still points at this
     * service, so a newer instance that has already published itself keeps its slot.
     */
    public static volatile FenmeVanService instance;
    /**
     * Doubling delays from one second up to a cap of thirty seconds, six steps in all; for example
     * the fourth entry is 8000 ms.
     */
    public static final long[] RETRY_DELAYS_MS = {1000L, 2000L, 4000L, 8000L, 16000L, 30000L};
    /** The same array under the names other classes read it by. */
    public static final long[] reconnectDelaysMs = RETRY_DELAYS_MS;
    /**
     * Further aliases of the same array object, not copies: a write to an element through any of
     * these names changes it for all of them.
     */
    public static final long[] timings = RETRY_DELAYS_MS;
    public static final long[] LONG_VALUES = RETRY_DELAYS_MS;
    public static final long[] FLAGS = RETRY_DELAYS_MS;
    /**
     * Each state below comes as a pair: a mutable AtomicStateRef that this service writes through
     * updateState or setValue, and a read-only ContinuationWrapper view over it, made by
     * MathUtils.readOnly in the static block, for other code to observe.
     */
    public static final AtomicStateRef runningState;
    public static final ContinuationWrapper runningStateFlow;
    public static final AtomicStateRef streamState;
    public static final ContinuationWrapper streamStateFlow;
    public static final AtomicStateRef relayState;
    public static final ContinuationWrapper relayStateFlow;
    public static final AtomicStateRef pairingState;
    public static final ContinuationWrapper pairingStateFlow;
    public static final AtomicStateRef networkState;
    public static final ContinuationWrapper networkStateFlow;
    public static final AtomicStateRef controlState;
    public static final ContinuationWrapper controlStateFlow;
    public static final AtomicStateRef activeSessionState;
    public static final ContinuationWrapper activeSessionStateFlow;
    public static final AtomicStateRef foregroundState;
    public static final ContinuationWrapper foregroundStateFlow;
    public static final AtomicStateRef powerState;
    public static final ContinuationWrapper powerStateFlow;
    public static final AtomicStateRef errorCountState;
    public static final ContinuationWrapper errorCountStateFlow;
    /**
     * Created in onCreate with reference counting off, so a single release frees it however many
     * times acquire ran; onDestroy releases it if held and then drops the reference.
     */
    public PowerManager.WakeLock keepAliveWakeLock;
    /**
     * Acquired next to the wake lock in onCreate, also without reference counting, and released
     * and set to null in onDestroy.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Cleared when resizeStream commits a new encoder and config.
     */
    public boolean resizePending;
    /**
     * Capture counters for the current session; startStreamSession clears statsReset and zeroes
     * the four counters before it starts a new CaptureState.
     */
    public boolean statsReset;
    public long statsBytesSent;
    public long statsFramesSent;
    public long statsFramesDropped;
    public long statsLastFrameTime;
    /**
     * Built near the end of onCreate around the toast relay handler; onDestroy closes or shuts it
     * down and then sets it to null.
     */
    public TaskExecutor toastRelayExecutor;
    public long sessionStartTime;
    public boolean started;
    /**
     * Created in onCreate. Until then the methods that read it throw through
     * NullSafeEquals.throwUninitialized instead of running with a null runtime; onDestroy instead
     * skips it when null.
     */
    public LanSessionManager connectionRuntime;
    /**
     * Holds the default network callback registration; onDestroy unregisters it under the
     * tracker's stateLock only while it is still active.
     */
    public NetworkAddressTracker networkCallbackHolder;
    public PeerConnectionFactoryHolder toastRelay;
    public SignalingHttpClient signalingHttpClient;
    public VideoEncoder encoder;
    /**
     * Advanced by one on each committed resize and on each teardown. finishEncoderRelease compares
     * a caller's generation with it, so work aimed at an encoder of an earlier generation changes
     * nothing.
     */
    public long sessionGeneration;
    /**
     * Non-null while a capture is running; startStreamSession creates it only when null, and
     * teardownSession stops it and sets it back to null.
     */
    public CaptureState sessionTimer;
    /**
     * Set back to 0 by teardownSession.
     */
    public volatile int lifecycleState;
    /**
     * A callback posted to mainHandler; teardownSession removes it from the handler queue before
     * clearing the field, so a pending run does not fire after teardown.
     */
    public volatile DispatchTask2 idleTimeoutTask;
    /**
     * Non-null exactly while a stream is up, which is what isStreaming reports; resizeStream and
     * startStreamSession do nothing without it.
     */
    public VirtualDisplayHandle virtualDisplay;
    public EventSource virtualDisplayOwner;
    public final LazyValue mainHandlerHolder;
    public final Handler mainHandler;
    public final LazyValue launcherHolder;
    public final ServiceTaskRunner executor;
    /**
     * Jobs of the nine ServiceCollector coroutines launched in onCreate; onDestroy cancels each
     * one and clears the list.
     */
    public final ArrayList pendingJobs;
    public final LazyValue notificationHolder;
    /**
     * Holds a claim request id whose approval notification may be showing; onDestroy takes the
     * value out with update(null, false) and cancels the matching notification.
     */
    public final LastValueTracker claimRegistry;
    /**
     * Shared stop gate: stopped and generation change under its lock. onDestroy sets stopped and
     * advances generation, so isCurrent and runIfCurrent checks against an earlier ServiceEvent
     * fail from then on.
     */
    public final FrameSink stopState;
    /** The running stream, while there is one; browser messages are forwarded to it. */
    public final AtomicReference<StreamTarget> activeStream = new AtomicReference<>();
    /**
     * Closed in onDestroy after the event sender is removed.
     */
    public final StreamIdleMonitor idleWatchdog;
    /**
     * Negative means no display; teardownSession restores -1, and launchDisplayTask returns early
     * while it is negative.
     */
    public int displayId;
    /**
     * Starts as 1280x720 at 320 dpi, 30 fps and 4000 kbps. Replaced only when resizeStream
     * commits; parseStreamConfig falls back to it field by field, and the coordinate mappers use
     * its size when no display is present.
     */
    public VideoConfig streamConfig;
    /**
     * Serializes only the diagnostics log append and trim in appendServerLog, separate from the
     * service monitor.
     */
    public final Object sessionLock;
    /**
     * Gates key-frame requests: requestKeyFrame asks tryRun whether a request goes through, and
     * resizeStream and teardownSession reset it whenever the encoder changes or goes away.
     */
    public final ClientConfig wakeLockRegistry;
    public final LazyValue taskHolder;
    public final LazyValue launcherStateHolder;
    public final InputStateTracker inputState;
    public final LazyValue imeHolder;
    /**
     * Added to the listeners of OptionsHolder.defaultOptions in onCreate and removed from that set
     * in onDestroy.
     */
    public final ServiceEventSender eventSender;

    static {
        // Starting values: not running, stream Stopped, empty relay and control lists, pairing
        // Unavailable, network INITIAL, no active session, not foreground, the default power state
        // and a zero count. onDestroy writes most of these back.
        Boolean valueOf = Boolean.FALSE;
        runningState = StateFlows.mutable(valueOf);
        runningStateFlow = MathUtils.readOnly(runningState);
        streamState = StateFlows.mutable(ConnectionState.Stopped);
        streamStateFlow = MathUtils.readOnly(streamState);
        EmptyListHolder empty = EmptyListHolder.EMPTY;
        relayState = StateFlows.mutable(empty);
        relayStateFlow = MathUtils.readOnly(relayState);
        pairingState = StateFlows.mutable(Unavailable.INSTANCE);
        pairingStateFlow = MathUtils.readOnly(pairingState);
        networkState = StateFlows.mutable(NetworkStatus.INITIAL);
        networkStateFlow = MathUtils.readOnly(networkState);
        controlState = StateFlows.mutable(empty);
        controlStateFlow = MathUtils.readOnly(controlState);
        activeSessionState = StateFlows.mutable(null);
        activeSessionStateFlow = MathUtils.readOnly(activeSessionState);
        foregroundState = StateFlows.mutable(valueOf);
        foregroundStateFlow = MathUtils.readOnly(foregroundState);
        powerState = StateFlows.mutable(Defaults3.DEFAULT);
        powerStateFlow = MathUtils.readOnly(powerState);
        errorCountState = StateFlows.mutable(0);
        errorCountStateFlow = MathUtils.readOnly(errorCountState);
    }

    public FenmeVanService() {
        // Each ServiceSupplier index builds one helper on first getValue; judging by the casts
        // elsewhere in the class, launcherHolder yields a MediaSessionTracker, notificationHolder
        // an ApprovalIntentFactory, taskHolder a RedirectController, launcherStateHolder a
        // LauncherStarter and imeHolder an InputMethodTracker.
        ServiceSupplier supplier = new ServiceSupplier(this, 0);
        mainHandlerHolder = new LazyValue(supplier);
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        ServiceSupplier supplier1 = new ServiceSupplier(this, 1);
        launcherHolder = new LazyValue(supplier1);
        ClientLifecycle lifecycle = new ClientLifecycle(8);
        executor = new ServiceTaskRunner(lifecycle);
        pendingJobs = new ArrayList<>();
        ServiceSupplier supplier3 = new ServiceSupplier(this, 3);
        notificationHolder = new LazyValue(supplier3);
        claimRegistry = new LastValueTracker();
        stopState = new FrameSink(this);
        ScopeHandle scope = AppScopes.newScope();
        // The watchdog gets two callbacks: the task runner's submit and this service's
        // handleStreamIdleTimeout, which takes a long.
        ServiceCommandLambda submit = new ServiceCommandLambda(1, executor, ServiceTaskRunner.class, "submit", "submit(Lkotlin/jvm/functions/Function0;)Z", 0, 0, 10);
        ServiceCommandLambda idleTimeout = new ServiceCommandLambda(1, this, FenmeVanService.class, "handleStreamIdleTimeout", "handleStreamIdleTimeout(J)V", 0, 0, 11);
        idleWatchdog = new StreamIdleMonitor(scope, submit, idleTimeout);
        displayId = -1;
        streamConfig = new VideoConfig(1280, 720, 320, 30, 4000);
        sessionLock = new Object();
        Object configDefaults = ClientConfig.DEFAULT;
        StreamDefaults streamDefaults = StreamDefaults.INSTANCE;
        wakeLockRegistry = new ClientConfig(24, false);
        ServiceSupplier supplier4 = new ServiceSupplier(this, 4);
        taskHolder = new LazyValue(supplier4);
        ServiceSupplier supplier5 = new ServiceSupplier(this, 5);
        launcherStateHolder = new LazyValue(supplier5);
        inputState = new InputStateTracker();
        ServiceSupplier supplier6 = new ServiceSupplier(this, 6);
        imeHolder = new LazyValue(supplier6);
        eventSender = new ServiceEventSender(this);
    }

    // Keeps only the last 128 KiB of the file once it grows past 256 KiB.
    public static void trimLogFile(File file) throws IOException {
        // The threshold counts bytes on disk while the kept tail is measured in characters, so
        // multi-byte text can leave a tail of more than 128 KiB of bytes; a file of exactly 262144
        // bytes is left alone.
        if (file.length() <= 262144L) {
            return;
        }
        Charset charset = TextCharsets.DEFAULT;
        InputStreamReader inputReader = new InputStreamReader(new FileInputStream(file), charset);
        String contents;
        // The whole file is read into memory. On failure closeFinally closes the reader with the
        // error attached before it is rethrown; on success the reader is closed just after.
        try {
            contents = AndroidUtils.readText(inputReader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                SpacerBlock.closeFinally(inputReader, throwable);
            }
        }
        inputReader.close();
        int length = contents.length();
        // Keeps the last min(131072, length) characters: a 300000-character log keeps characters
        // 168928 onward, and a decoded string shorter than 131072 keeps everything, so substring
        // never gets a negative index.
        String tail = contents.substring(length - (131072 > length ? length : 131072));
        // Opened without append, so the file is truncated and only the kept tail is written back.
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            MutatorMutexRunner.writeText(outputStream, tail, charset);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                SpacerBlock.closeFinally(outputStream, throwable);
            }
        }
        outputStream.close();
    }

    /**
     * Clamps a point into the content rectangle that MeasureHelper.contentRect derives from the
     * stream size and the display size, using the stream size for both when no display is
     * attached. The result stays in stream coordinates and is not rescaled, unlike
     * mapPointToContent.
     */
    public final StreamPoint mapPointToStream(float x, float y) {
        VirtualDisplayHandle streamSink = virtualDisplay;
        Display display = streamSink != null ? streamSink.getDisplay() : null;
        VideoConfig config = streamConfig;
        int streamWidth = config.width;
        ContentRect insets = MeasureHelper.contentRect(streamWidth, config.height, display != null ? display.getWidth() : streamWidth, display != null ? display.getHeight() : streamConfig.height);
        return new StreamPoint(MathUtils2.clamp(x, insets.left, insets.right), MathUtils2.clamp(y, insets.top, insets.bottom));
    }

    /**
     * Synchronized on the service and silent once stopped. Sends the same text to each session
     * that getReadySessions returns, in list order; sessions not in that list receive nothing.
     */
    public final synchronized void broadcastToClients(String message) {
        if (stopState.stopped) {
            return;
        }
        LanSessionManager runtime = connectionRuntime;
        if (runtime == null) {
            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        PeerSessionManager channels = runtime.channels;
        ArrayList list = channels.getReadySessions();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object session = list.get(index);
            index++;
            ((WebRtcSession) session).sendText(message);
        }
    }

    /**
     * The holder is made before the encoder so both callbacks can reach the encoder through it; it
     * is filled only after the constructor returns, so during construction it is still empty. Both
     * callbacks carry sessionId, which resizeStream sets to the generation the encoder will have
     * once committed.
     */
    public final VideoEncoder createEncoder(VideoConfig codecConfig, long sessionId) {
        EncoderHolder frozenErrorGuard = new EncoderHolder();
        VideoEncoder encoder = new VideoEncoder(codecConfig.width, codecConfig.height, codecConfig.fps, codecConfig.bitrateKbps, new EncoderCallback(this, frozenErrorGuard, sessionId, 0), new EncoderCallback(this, frozenErrorGuard, sessionId, 1));
        frozenErrorGuard.value = encoder;
        return encoder;
    }

    /**
     * Does nothing without a display. Otherwise launches a DisplayTaskBlock for the event and
     * block on the background dispatcher in a fresh scope; that job is not added to pendingJobs,
     * so onDestroy does not cancel it.
     */
    public final void launchDisplayTask(ServiceEvent event, Converter block) {
        if (displayId < 0) {
            return;
        }
        ScopeHandle scope = AppScopes.newScope();
        DefaultDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        NullSafeEquals.launch(scope, DispatcherPool.background, new DisplayTaskBlock(this, event, block, null, 3), 6);
    }

    /**
     * Turns a JSON media-action message from a browser into an ActionRequest and hands it to the
     * media session tracker; a malformed, rejected or throwing parse yields no command and no
     * reply. Only when dispatchAction returns false does the client get a media status message
     * saying the current media session does not support the action, and only if the service is not
     * stopped and anchor still matches the stop gate's generation.
     */
    public final void handleMediaControl(String clientId, String raw, ServiceEvent anchor) {
        Object resultOuter;
        parsed: {
            try {
                // Anything but a JSON object, such as an array or a bare string, leaves
                // messageObject null and falls through to the null result.
                JsonElementNode parsedElement = MediaActionParser.json.parse(raw);
                JsonObjectNode messageObject;
                if (parsedElement instanceof JsonObjectNode) {
                    messageObject = (JsonObjectNode) parsedElement;
                } else {
                    messageObject = null;
                }
                rejected: {
                    if (messageObject != null) {
                        Set allowedKeys = ByteArrayUtils.setOf(new String[]{"protocolVersion", "type", "action", "seekOffsetMs", "seekTimeMs",
                                "fastSeek"});
                        Iterable keys = (Iterable) messageObject.content.keySet();
                        keysChecked: {
                            // An empty object skips the key scan. Otherwise the do-while leaves
                            // through break keysChecked once every key is in the allowed set, but
                            // stops at the first unknown key and reaches break rejected; an extra
                            // "id" key, for example, makes the whole message ignored.
                            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                                Iterator iterator = keys.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break keysChecked;
                                    }
                                } while (allowedKeys.contains((String) iterator.next()));
                                break rejected;
                            }
                        }
                        JsonElementNode protocolField = (JsonElementNode) messageObject.get("protocolVersion");
                        String protocol;
                        JsonPrimitiveNode protocolPrimitive;
                        // A missing field and a JSON null are both read as null, so neither can
                        // equal the required protocol string; a number such as 1 gives the content
                        // "1" and also fails.
                        if (protocolField != null && !((protocolPrimitive = JsonNodes.primitive(protocolField)) instanceof JsonNullElement)) {
                            protocol = protocolPrimitive.content();
                        } else {
                            protocol = null;
                        }
                        // Both protocolVersion and type must match exactly, so a message of
                        // another protocol version is ignored rather than answered.
                        if (NullSafeEquals.areEqual(protocol, "lan-datachannel-v1")) {
                            JsonElementNode typeField = (JsonElementNode) messageObject.get("type");
                            String type;
                            JsonPrimitiveNode typePrimitive;
                            if (typeField != null && !((typePrimitive = JsonNodes.primitive(typeField)) instanceof JsonNullElement)) {
                                type = typePrimitive.content();
                            } else {
                                type = null;
                            }
                            if (NullSafeEquals.areEqual(type, "media-action")) {
                                LinkedHashMap actionMap = MediaActionParser.actions;
                                JsonElementNode actionField = (JsonElementNode) messageObject.get("action");
                                String actionName;
                                JsonPrimitiveNode actionPrimitive;
                                if (actionField != null && !((actionPrimitive = JsonNodes.primitive(actionField)) instanceof JsonNullElement)) {
                                    actionName = actionPrimitive.content();
                                } else {
                                    actionName = null;
                                }
                                // The action name must be a key of MediaActionParser.actions; an
                                // unknown or missing name gives no PlaybackAction and the message
                                // is ignored.
                                PlaybackAction actionType = (PlaybackAction) actionMap.get(actionName);
                                if (actionType != null) {
                                    Long seekOffsetMs = MediaActionParser.readLong(messageObject, "seekOffsetMs");
                                    // Seek fields are optional, but once a key is present its
                                    // value must read as a long: a value readLong cannot turn into
                                    // a number rejects the message instead of counting as absent.
                                    if (!messageObject.containsKey("seekOffsetMs") || seekOffsetMs != null) {
                                        Long seekTimeMs = MediaActionParser.readLong(messageObject, "seekTimeMs");
                                        if (!messageObject.containsKey("seekTimeMs") || seekTimeMs != null) {
                                            Object fastSeekField = messageObject.get("fastSeek");
                                            JsonPrimitiveNode fastSeekPrimitive;
                                            if (fastSeekField instanceof JsonPrimitiveNode) {
                                                fastSeekPrimitive = (JsonPrimitiveNode) fastSeekField;
                                            } else {
                                                fastSeekPrimitive = null;
                                            }
                                            Boolean fastSeek;
                                            if (fastSeekPrimitive != null) {
                                                // Only a non-string primitive can become a Boolean,
                                                // so {"fastSeek": "true"} is rejected, while a
                                                // missing fastSeek defaults to false in the request.
                                                if (fastSeekPrimitive.isString()) {
                                                    fastSeekPrimitive = null;
                                                }
                                                if (fastSeekPrimitive != null) {
                                                    fastSeek = JsonNodes.booleanOrNull(fastSeekPrimitive);
                                                } else {
                                                    fastSeek = null;
                                                }
                                            } else {
                                                fastSeek = null;
                                            }
                                            if (!messageObject.containsKey("fastSeek") || fastSeek != null) {
                                                resultOuter = new ActionRequest(actionType, seekOffsetMs, seekTimeMs, fastSeek != null ? fastSeek.booleanValue() : false);
                                                break parsed;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                resultOuter = null;
            } catch (Throwable t) {
                resultOuter = new FailureResult2(t);
            }
        }
        // A parse failure maps to null, exactly as a rejection does.
        ActionRequest command = (ActionRequest) (resultOuter instanceof FailureResult2 ? null : resultOuter);
        if (command != null && !((MediaSessionTracker) launcherHolder.getValue()).dispatchAction(command)) {
            FrameSink frameSink = this.stopState;
            // The reply is checked and sent under the stop gate's lock, so it does not go out once
            // onDestroy has marked the gate stopped or the gate's generation has moved past
            // anchor.
            synchronized (frameSink.lock) {
                if (!frameSink.stopped && anchor.generation == frameSink.generation) {
                    LanSessionManager runtime = this.connectionRuntime;
                    if (runtime == null) {
                        NullSafeEquals.throwUninitialized("connectionRuntime");
                        throw null;
                    }
                    runtime.sendToClient(clientId, NullSafeEquals.statusMessage("media", "当前媒体会话不支持该操作"));
                }
            }
        }
    }

    /**
     * Synchronized so it reads the display field as last written under the service monitor.
     */
    public final synchronized boolean isStreaming() {
        return virtualDisplay != null;
    }

    /**
     * Builds a one-line diagnostic of rotation, display and stream sizes, dpi and the content
     * rectangle, using the stream size and rotation 0 when no display is attached.
     */
    public final String describeDisplayState() {
        VirtualDisplayHandle streamSink = virtualDisplay;
        Display display = streamSink != null ? streamSink.getDisplay() : null;
        VideoConfig config = streamConfig;
        int fallbackWidth = config.width;
        int fallbackHeight = config.height;
        int displayWidth = display != null ? display.getWidth() : fallbackWidth;
        int displayHeight = display != null ? display.getHeight() : streamConfig.height;
        ContentRect computed;
        // Letterboxes the display's aspect inside the stream. With a 1280x720 stream and a
        // 1080x1920 display, 1.778 exceeds 0.5625, so content width is 0.5625*720 = 405 and the
        // offset (1280-405)/2 = 437.5, giving [437.5,0][842.5,720]. A 720x1280 stream on a
        // 1920x1080 display takes the else branch: height 720/1.778 = 405 and
        // [0,437.5][720,842.5]. Any size of zero or less falls back to the whole stream.
        if (fallbackWidth > 0 && fallbackHeight > 0 && displayWidth > 0 && displayHeight > 0) {
            float streamWidthF = fallbackWidth;
            float streamHeightF = fallbackHeight;
            float displayAspect = (float) displayWidth / displayHeight;
            if (streamWidthF / streamHeightF > displayAspect) {
                float contentWidth = displayAspect * streamHeightF;
                float offset = (streamWidthF - contentWidth) / 2.0F;
                computed = new ContentRect(offset, 0.0F, contentWidth + offset, streamHeightF);
            } else {
                float contentHeight = streamWidthF / displayAspect;
                float offset = (streamHeightF - contentHeight) / 2.0F;
                computed = new ContentRect(0.0F, offset, streamWidthF, contentHeight + offset);
            }
        } else {
            computed = new ContentRect(0.0F, 0.0F, fallbackWidth, fallbackHeight);
        }
        int rotation = display != null ? display.getRotation() : 0;
        int activeDisplayWidth = display != null ? display.getWidth() : streamConfig.width;
        int activeDisplayHeight = display != null ? display.getHeight() : streamConfig.height;
        VideoConfig activeConfig = streamConfig;
        int streamWidth = activeConfig.width;
        int streamHeight = activeConfig.height;
        int streamDensity = activeConfig.dpi;
        return RenderUtils.builder("rotation=", rotation, " display=", activeDisplayWidth, "x").append(activeDisplayHeight).append(" stream=").append(streamWidth).append("x")
                .append(streamHeight).append(" dpi=").append(streamDensity).append(" content=[").append(computed.left).append(",").append(computed.top)
                .append("][").append(computed.right).append(",").append(computed.bottom).append("]").toString();
    }

    /**
     * Maps a point in stream coordinates to display pixels: it is clamped into the content
     * rectangle, then its offset within that rectangle is scaled to the display size and clamped
     * to [0, size]. If contentRect returned [437.5,0][842.5,720] for a 1080x1920 display, x=640,
     * y=360 would map to (640-437.5)/405*1080 = 540 and 360/720*1920 = 960.
     */
    public final StreamPoint mapPointToContent(float x, float y) {
        VirtualDisplayHandle streamSink = virtualDisplay;
        Display display = streamSink != null ? streamSink.getDisplay() : null;
        VideoConfig config = streamConfig;
        int streamWidth = config.width;
        int streamHeight = config.height;
        int contentWidth = display != null ? display.getWidth() : streamWidth;
        int contentHeight = display != null ? display.getHeight() : streamConfig.height;
        ContentRect videoBounds = MeasureHelper.contentRect(streamWidth, streamHeight, contentWidth, contentHeight);
        ContentRect displayBounds = MeasureHelper.contentRect(streamWidth, streamHeight, contentWidth, contentHeight);
        float clampedX;
        float clampedY;
        StreamPoint normalized = new StreamPoint(clampedX = MathUtils2.clamp(x, displayBounds.left, displayBounds.right), clampedY = MathUtils2.clamp(y, displayBounds.top, displayBounds.bottom));
        float videoLeft = videoBounds.left;
        float videoWidth = videoBounds.right - videoLeft;
        float videoTop = videoBounds.top;
        float videoHeight = videoBounds.bottom - videoTop;
        // With an empty rectangle or a display size of zero the scaling is skipped and the clamped
        // stream point is returned unchanged.
        if (!(videoWidth <= 0.0F) && !(videoHeight <= 0.0F) && contentWidth > 0 && contentHeight > 0) {
            float contentHeightF = contentHeight;
            float contentWidthF = contentWidth;
            normalized = new StreamPoint(MathUtils2.clamp((clampedX - videoLeft) / videoWidth * contentWidthF, 0.0F, contentWidthF), MathUtils2.clamp((clampedY - videoTop) / videoHeight * contentHeightF, 0.0F, contentHeightF));
        }
        return normalized;
    }

    /**
     * Sends the current playback snapshot to one client, skipping silently after stop. While
     * playing with a known position, the position is advanced by the time since capture multiplied
     * by the playback rate.
     */
    public final void sendPlaybackState(String target) {
        if (stopState.stopped) {
            return;
        }
        LanSessionManager runtime = this.connectionRuntime;
        if (runtime == null) {
            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        TimestampedSnapshot localState = ((MediaSessionTracker) launcherHolder.getValue()).state;
        MediaSessionSnapshot snapshot = localState.snapshot;
        Long position = snapshot.positionMs;
        // For example a position of 10000 ms captured 2500 ms ago at rate 1.5 becomes 13750 ms; a
        // clock reading before capturedAt counts as zero elapsed, and the double is capped at
        // Long.MAX_VALUE before the cast and clampToDuration.
        if (snapshot.state == PlaybackStatus.Playing && position != null) {
            long elapsed = SystemClock.elapsedRealtime() - localState.capturedAt;
            long clampedElapsed = elapsed < 0L ? 0L : elapsed;
            double base = position.longValue();
            double result = clampedElapsed * snapshot.playbackRate + base;
            snapshot = MediaSessionSnapshot.copy(snapshot, null, null, MediaSessionTracker.clampToDuration((long) (result > 9.223372036854776E18 ? 9.223372036854776E18 : result), snapshot.durationMs), 0.0,
                    null, 1791);
        }
        String payload = NullSafeEquals.encodeSnapshot(snapshot);
        runtime.channels.send(target, payload);
    }

    /**
     * Writes one diagnostic line to logcat and to diagnostics/host-runtime.log under the app files
     * directory. Carriage returns and newlines become spaces so each entry stays on one line, the
     * text goes through StringUtils.truncate with limit 16384, and each file line is the
     * wall-clock milliseconds, a space and the text.
     */
    public final void appendServerLog(String message) {
        try {
            String withoutReturns = message.replace('\r', ' ');
            String singleLine = withoutReturns.replace('\n', ' ');
            String truncated = StringUtils.truncate(16384, singleLine);
            Log.i("FenmeVan", "server log: ".concat(truncated));
            // sessionLock serializes append and trim, so one caller's write cannot land in the
            // middle of another's rewrite in trimLogFile.
            synchronized (sessionLock) {
                File logFile = new File(getFilesDir(), "diagnostics/host-runtime.log");
                File parent = logFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                String line = System.currentTimeMillis() + " " + truncated + "\n";
                Charset charset = TextCharsets.DEFAULT;
                FileOutputStream stream = new FileOutputStream(logFile, true);
                try {
                    MutatorMutexRunner.writeText(stream, line, charset);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        SpacerBlock.closeFinally(stream, throwable);
                    }
                }
                stream.close();
                trimLogFile(logFile);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The stop and encoder checks and the gate decision happen under the service monitor, while
     * the log write comes after the monitor is released; a failing log write is only warned about.
     */
    public final void requestKeyFrame(String source) {
        boolean requested;
        synchronized (this) {
            if (stopState.stopped) {
                return;
            }
            VideoEncoder activeEncoder = this.encoder;
            if (activeEncoder == null) {
                return;
            }
            requested = wakeLockRegistry.tryRun(new KeyFrameRequest(activeEncoder, 0));
        }
        if (requested) {
            Object result;
            try {
                appendServerLog("server.encoder.keyframe.request source=".concat(source));
                result = UnitObject.INSTANCE;
            } catch (Throwable throwable) {
                result = new FailureResult2(throwable);
            }
            Throwable failure = ResultChecker.exceptionOrNull(result);
            if (failure != null) {
                Log.w("FenmeVan", "key frame request log failed", failure);
            }
        }
    }

    /**
     * Replaces the encoder and stream config in three phases. Under the service monitor it settles
     * the outcome: no session when anchor is stale or no display exists, unchanged when all five
     * config fields match and forceRebuild is false, failed when building or switching to the new
     * encoder throws, otherwise applied with generation, config and encoder committed. Queued
     * encoders are then released outside the monitor, and finally the outcome is logged or
     * followed up.
     */
    public final void resizeStream(VideoConfig request, ServiceEvent anchor, boolean forceRebuild) {
        // createEncoder here is the local TypedResolver invoked with the candidate, the request
        // and the old encoder and config, not the createEncoder method; releaseEncoder is invoked
        // with the old encoder and config only when that call throws.
        TypedResolver createEncoder = new TypedResolver(1, this);
        SwitchingLambda releaseEncoder = new SwitchingLambda(17, this);
        ArrayList releaseCandidates = new ArrayList<>();
        int index;
        Object resultInner;
        synchronized (this) {
            EncoderState context;
            if (!stopState.isCurrent(anchor) || virtualDisplay == null) {
                context = null;
            } else {
                VideoEncoder activeEncoder = this.encoder;
                // A live display must have an encoder; reaching here without one throws
                // IllegalStateException out of resizeStream.
                if (activeEncoder == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                VideoConfig activeConfig = streamConfig;
                long generation = this.sessionGeneration;
                context = new EncoderState(activeEncoder, activeConfig, generation);
            }
            index = 0;
            resize: {
                if (context == null) {
                    resultInner = ResizeNoSession.INSTANCE;
                } else {
                    VideoConfig oldConfig = (VideoConfig) context.config;
                    // Example: a request of 1280x720, 320 dpi, 30 fps and 4000 kbps against that
                    // same config returns unchanged without touching the encoder, unless
                    // forceRebuild is set.
                    if (!forceRebuild && oldConfig.width == request.width && oldConfig.height == request.height && oldConfig.dpi == request.dpi
                            && oldConfig.fps == request.fps && oldConfig.bitrateKbps == request.bitrateKbps) {
                        resultInner = ResizeUnchanged.INSTANCE;
                    } else {
                        long nextGeneration = context.generation + 1L;
                        VideoEncoder candidateEncoder;
                        try {
                            // The candidate is built with the generation it will have after the
                            // commit; if construction throws, nothing has changed yet and the
                            // result is a failure.
                            candidateEncoder = createEncoder(request, nextGeneration);
                        } catch (Throwable errorCreation) {
                            resultInner = new ResizeFailed(errorCreation);
                            break resize;
                        }
                        try {
                            createEncoder.invoke(candidateEncoder, request, context.encoder, context.config);
                        } catch (Throwable resizeFailure) {
                            Object cleanupOutcome;
                            try {
                                releaseEncoder.invoke(context.encoder, context.config);
                                cleanupOutcome = UnitObject.INSTANCE;
                            } catch (Throwable cleanupException) {
                                cleanupOutcome = new FailureResult2(cleanupException);
                            }
                            Throwable cleanupFailure = ResultChecker.exceptionOrNull(cleanupOutcome);
                            if (cleanupFailure != null) {
                                resizeFailure.addSuppressed(cleanupFailure);
                            }
                            releaseCandidates.add(candidateEncoder);
                            resultInner = new ResizeFailed(resizeFailure);
                            break resize;
                        }
                        // Commit: the generation advances, so finishEncoderRelease calls carrying
                        // the old generation change nothing, the key-frame gate is reset for the
                        // new encoder, and the old encoder is queued rather than released here.
                        this.sessionGeneration = nextGeneration;
                        streamConfig = request;
                        this.encoder = candidateEncoder;
                        resizePending = false;
                        wakeLockRegistry.reset();
                        releaseCandidates.add(context.encoder);
                        resultInner = ResizeApplied.INSTANCE;
                    }
                }
            }
        }
        // Releases happen once the monitor is dropped; index was set to 0 inside the block. A
        // failing release is logged and the loop goes on to the next encoder.
        int size = releaseCandidates.size();
        while (index < size) {
            Object item = releaseCandidates.get(index);
            index++;
            VideoEncoder replacedEncoder = (VideoEncoder) item;
            Object resultOuter = UnitObject.INSTANCE;
            try {
                replacedEncoder.release();
            } catch (Throwable encoderException) {
                resultOuter = new FailureResult2(encoderException);
            }
            Throwable releaseFailure = ResultChecker.exceptionOrNull(resultOuter);
            if (releaseFailure != null) {
                Log.w("FenmeVan", "release replaced encoder failed", releaseFailure);
            }
        }
        if (!resultInner.equals(ResizeNoSession.INSTANCE) && !resultInner.equals(ResizeUnchanged.INSTANCE)) {
            if (resultInner instanceof ResizeFailed) {
                ResizeFailed failed = (ResizeFailed) resultInner;
                String message = failed.error.getMessage();
                appendServerLog("server.stream.resize.fail message=".concat(message == null ? failed.error.getClass().getName() : message));
                Log.e("FenmeVan", "VirtualDisplay resize failed", failed.error);
            } else if (resultInner.equals(ResizeApplied.INSTANCE)) {
                EventSource owner;
                synchronized (this) {
                    owner = this.virtualDisplayOwner;
                    if (!stopState.isCurrent(anchor)) {
                        owner = null;
                    }
                }
                if (owner != null) {
                    ScopeHandle scope = AppScopes.newScope();
                    DefaultDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                    NullSafeEquals.launch(scope, DispatcherPool.background, new FenmeVanCoroutine(this, anchor, owner, null, 4), 6);
                }
                stopState.runIfCurrent(anchor, new ServiceTask(1, this, request));
            } else {
                ErrorUtils.noWhenBranchMatched();
            }
        }
    }

    /**
     * Starts a capture only for a current anchor with a display up and no capture running; a
     * second call while sessionTimer is set does nothing. The counters are zeroed before the new
     * CaptureState starts.
     */
    public final synchronized void startStreamSession(ServiceEvent expectedTask) {
        if (!stopState.isCurrent(expectedTask)) {
            return;
        }
        if (sessionTimer == null && virtualDisplay != null) {
            statsReset = false;
            statsBytesSent = 0L;
            statsFramesSent = 0L;
            statsFramesDropped = 0L;
            statsLastFrameTime = 0L;
            (sessionTimer = new CaptureState(this, new CaptureHost(9, this, expectedTask))).start();
            return;
        }
    }

    /**
     * Starts the home launch target on the virtual display owner. The anchor is checked before and
     * again after start, so a session stopped while the launcher was starting gets neither a log
     * line nor a key-frame request. Success asks for a key frame; failure is logged and sent to
     * every client as an error status.
     */
    public final void launchVirtualLauncher(ServiceEvent expectedTask) {
        EventSource ownerHandle = virtualDisplayOwner;
        if (ownerHandle == null) return;
        FrameSink streamControlState = stopState;
        if (!streamControlState.isCurrent(expectedTask)) return;
        LaunchResult launchResult = ((LauncherStarter) launcherStateHolder.getValue()).start(ownerHandle, LaunchTarget.HOME);
        if (!streamControlState.isCurrent(expectedTask)) return;
        StringBuilder launcherLog;
        if (launchResult.equals(LaunchSuccess.INSTANCE)) {
            launcherLog = new StringBuilder();
            launcherLog.append("Virtual Launcher started displayId=");
            launcherLog.append(ownerHandle.displayId);
            Log.i("FenmeVan", launcherLog.toString());
            requestKeyFrame("activity-started");
            return;
        }
        launcherLog = new StringBuilder();
        launcherLog.append("Virtual Launcher failed displayId=");
        launcherLog.append(ownerHandle.displayId);
        launcherLog.append(" result=");
        launcherLog.append(launchResult);
        Log.e("FenmeVan", launcherLog.toString());
        broadcastToClients(NullSafeEquals.statusMessage("error", "launcher: " + launchResult));
    }

    /**
     * Tears down the current session and also runs with none: each handle is null-checked and a
     * negative displayId skips the display work, though the generation still advances and clients
     * still get an idle status. The generation bump makes pending finishEncoderRelease calls for
     * the old encoder do nothing.
     */
    public final synchronized void teardownSession() {
        VirtualDisplayHandle oldVirtualDisplay = virtualDisplay;
        EventSource oldOwner = virtualDisplayOwner;
        int oldDisplayId = displayId;
        VideoEncoder oldEncoder = encoder;
        if (oldOwner != null) {
            DisplayOwnerRegistry.remove(oldOwner);
        }
        sessionGeneration += 1L;
        DispatchTask2 timeoutTask = this.idleTimeoutTask;
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        this.idleTimeoutTask = null;
        int removedTaskCount = 0;
        lifecycleState = 0;
        CaptureState timer = this.sessionTimer;
        if (timer != null) {
            timer.stop();
        }
        this.sessionTimer = null;
        // Activities left on the old display are finished: the recents one always by a post, the
        // launcher one directly when already on the main thread and otherwise by a post, and only
        // when its display id matches the one being torn down.
        if (oldDisplayId >= 0) {
            VirtualRecentsActivity.mainHandler.post(new FinishDisplayTask(oldDisplayId, 1));
            Reference fallbackRef = VirtualLauncherActivity.activityRef;
            if (fallbackRef != null) {
                Activity fallbackActivity = (VirtualLauncherActivity) fallbackRef.get();
                if (fallbackActivity != null && MathUtils.displayIdOf(fallbackActivity) == oldDisplayId) {
                    if (NullSafeEquals.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        fallbackActivity.finishAndRemoveTask();
                    } else {
                        VirtualLauncherActivity.mainHandler.post(new FinishDisplayTask(oldDisplayId, 0));
                    }
                }
            }
        }
        InputRouting.reset();
        ((RedirectController) taskHolder.getValue()).reset();
        if (oldDisplayId >= 0) {
            // The activity task manager comes from the shared services when present, otherwise
            // from a binder looked up under the activity_task service name when SdkLevels allows
            // it; with neither, no tasks are removed and the logged count stays 0.
            SafeActivityTaskManager taskManager = ((SystemServices) ExceptionPolicy.services().getValue()).activityTaskManager;
            if (taskManager == null) {
                if (SdkLevels.hasActivityTaskService) {
                    ServiceBinder binder = ExceptionPolicy.getService("activity_task");
                    if (binder != null) {
                        taskManager = new SafeActivityTaskManager(Objects.requireNonNull(IActivityTaskManager.Stub.asInterface(binder)));
                    } else {
                        taskManager = null;
                    }
                } else {
                    taskManager = null;
                }
            }
            if (taskManager != null) {
                removedTaskCount = taskManager.removeTasksOnDisplay(oldDisplayId);
            }
        }
        // The input method is restored before logging, so a failing log write cannot skip the
        // restore; such a failure is only warned about.
        String restoreLine = "server.input-method.restore restored=" + ((InputMethodTracker) imeHolder.getValue()).restore();
        try {
            appendServerLog("server.display.tasks-removed displayId=" + oldDisplayId + " count=" + removedTaskCount);
            appendServerLog(restoreLine);
        } catch (Throwable logFailure) {
            Log.w("FenmeVan", "teardown log failed", logFailure);
        }
        // Fields are cleared only after the cleanup above. The old display and encoder are handed
        // to the main thread through a posted DispatchTask2 rather than released inside the
        // monitor.
        virtualDisplay = null;
        virtualDisplayOwner = null;
        encoder = null;
        wakeLockRegistry.reset();
        displayId = -1;
        activeStream.set(null);
        // During onDestroy the stop gate is already set, so this broadcast returns without
        // sending.
        broadcastToClients(NullSafeEquals.statusMessage("idle", null));
        mainHandler.post(new DispatchTask2(12, oldVirtualDisplay, oldEncoder));
    }

    /**
     * Returns null, so clients cannot bind; the service is driven through start commands only.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Brings the service up: foreground notification first, then the wake and Wi-Fi locks, then
     * the signaling, peer-session and paired-device runtime, the state collectors, media tracking,
     * network tracking and listeners, and last publication through instance and runningState.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        updateForegroundNotification();
        PowerManager.WakeLock heldWakeLock = keepAliveWakeLock;
        // A lock that fails to acquire is only logged, so onCreate carries on without it.
        if (heldWakeLock == null || !heldWakeLock.isHeld()) {
            Object systemService = getSystemService("power");
            PowerManager.WakeLock wakeLock = ((PowerManager) systemService).newWakeLock(1, "FenmeVan::KeepAliveLock");
            wakeLock.setReferenceCounted(false);
            keepAliveWakeLock = wakeLock;
            Object result;
            try {
                wakeLock.acquire();
                result = UnitObject.INSTANCE;
            } catch (Throwable resultThrowable) {
                result = new FailureResult2(resultThrowable);
            }
            Throwable failure = ResultChecker.exceptionOrNull(result);
            if (failure != null) {
                Log.e("FenmeVan", "acquire wake lock failed", failure);
            }
        }
        WifiManager.WifiLock wifiLockRef = wifiLock;
        if (wifiLockRef == null || !wifiLockRef.isHeld()) {
            // The Wi-Fi service is fetched through the application context.
            Object wifiService = getApplicationContext().getSystemService("wifi");
            WifiManager.WifiLock createdLock = ((WifiManager) wifiService).createWifiLock(3, "FenmeVan::WifiLock");
            createdLock.setReferenceCounted(false);
            wifiLock = createdLock;
            Object result;
            try {
                createdLock.acquire();
                result = UnitObject.INSTANCE;
            } catch (Throwable resultThrowable) {
                result = new FailureResult2(resultThrowable);
            }
            Throwable failure = ResultChecker.exceptionOrNull(result);
            if (failure != null) {
                Log.e("FenmeVan", "acquire wifi lock failed", failure);
            }
        }
        HostIdentity deviceCredentialStore = new HostIdentity();
        ScheduledTaskRunner scheduledTaskRunner = new ScheduledTaskRunner();
        Object clientDefaults = SignalingHttpClient.defaults;
        HttpClientBuilder signalingClientBuilder = new HttpClientBuilder();
        this.signalingHttpClient = new SignalingHttpClient(signalingClientBuilder);
        toastRelay = new PeerConnectionFactoryHolder(this);
        WebRtcStatsSink webRtcStats = new WebRtcStatsSink(this);
        ScopeHandle peerCoroutineScope = AppScopes.newScope();
        // The peer session manager reports to a WebRtcStatsSink bound to this service and runs in
        // its own new scope.
        PeerSessionManager peerSessionManager = new PeerSessionManager(webRtcStats, peerCoroutineScope);
        Object signalingDefaults = WebSocketClient.defaults;
        ServerUrl signalingBaseUrl = AnimationUtils.parseUrl("https://signaling.example");
        String signalingHostId = deviceCredentialStore.id();
        SignalingHttpClient httpClient = this.signalingHttpClient;
        if (httpClient == null) {
            NullSafeEquals.throwUninitialized("signalingHttpClient");
            throw null;
        }
        WebSocketClient webSocketClient = new WebSocketClient(signalingBaseUrl, signalingHostId, httpClient, scheduledTaskRunner);
        File filesDirectory = getFilesDir();
        Object storeDefaults = PairedDeviceStore.defaults;
        Object configDefaults = ClientConfig.DEFAULT;
        // Paired devices persist in paired_devices_webrtc_v1.json in the files directory; fresh
        // credentials come from the random factory of DeviceCredential's companion.
        File pairedDevicesFile = new File(filesDirectory, "paired_devices_webrtc_v1.json");
        ClientConfig pairedDevicesConfig = new ClientConfig(pairedDevicesFile);
        PairedDeviceStore credentialStore = new PairedDeviceStore(pairedDevicesConfig);
        ReplayGuard runtimeLambda = new ReplayGuard();
        DeviceCredentialCompanion credentialFactory = DeviceCredential.emptyMarker;
        MultiModeTask randomCredential = new MultiModeTask(0, credentialFactory, DeviceCredentialCompanion.class, "random", "random()Lio/github/fenmevan/WebDeviceCredential;", 0, 0, 6);
        ScopeHandle runtimeScope = AppScopes.newScope();
        this.connectionRuntime = new LanSessionManager(deviceCredentialStore, webSocketClient, peerSessionManager, credentialStore, runtimeLambda, randomCredential, scheduledTaskRunner, runtimeScope, this);
        ArrayList pendingScopes = this.pendingJobs;
        // Nine collectors, indices 0 to 8, each in its own new scope; their jobs are kept so
        // onDestroy can cancel them.
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 0), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 1), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 2), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 3), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 4), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 5), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 6), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 7), 3));
        pendingScopes.add(ArrayUtils.launch(AppScopes.newScope(), null, null, new ServiceCollector(this, null, 8), 3));
        LanSessionManager runtime = this.connectionRuntime;
        if (runtime == null) {
            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        Object runtimeLock = runtime.lock;
        // Starting is idempotent: the started flag is checked and set under runtime.lock, stored
        // paired devices are loaded into deviceList, the runtime becomes the signaling listener
        // and its coroutine is launched. A runtime already started also skips the signaling
        // connect, because break startRuntime leaves the whole block.
        startRuntime: {
            synchronized (runtimeLock) {
                if (runtime.started) {
                    break startRuntime;
                }
                runtime.started = true;
                AtomicStateRef devicesState = runtime.deviceList;
                ArrayList pairedDevices = runtime.credentialStore.listDevices();
                devicesState.updateState(null, pairedDevices);
                WebSocketClient signaling = runtime.signaling;
                signaling.listenerRef = runtime;
                runtime.activeSocket = ArrayUtils.launch(runtime.scope, null, null, new RuntimeCoroutine(runtime, null, 3), 3);
            }
            WebSocketClient signaling = runtime.signaling;
            int shouldConnect;
            // The active flag flips under the signaling lock, but connect runs after the lock is
            // released and only for the caller that flipped it.
            synchronized (signaling.lock) {
                if (signaling.active) {
                    shouldConnect = 0;
                } else {
                    signaling.active = true;
                    shouldConnect = 1;
                }
            }
            if (shouldConnect != 0) {
                signaling.connect();
            }
        }
        MediaSessionTracker launcherState = (MediaSessionTracker) this.launcherHolder.getValue();
        // The media tracker starts once and not after close: its listener is installed in
        // ListenerRegistry and handed the registry snapshot taken under the same lock as the
        // install, then a worker is made and a KeyRepeater posted.
        if (!launcherState.started && !launcherState.closed) {
            launcherState.started = true;
            SwitchingFunction launcherListener = new SwitchingFunction(10, launcherState);
            List listeners;
            synchronized (ListenerRegistry.lock) {
                ListenerRegistry.listener = launcherListener;
                listeners = ListenerRegistry.snapshot();
            }
            launcherListener.onListenersChanged(listeners);
            launcherState.worker = new TaskExecutor(launcherListener, 0);
            launcherState.handler.post(new KeyRepeater(launcherState, 1));
        }
        // Marks that setup reached this point; onDestroy checks it before closing the media
        // tracker.
        this.started = true;
        LanSessionManager activeConnectionRuntime = this.connectionRuntime;
        if (activeConnectionRuntime == null) {
            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        ServiceCommandLambda networkChanged = new ServiceCommandLambda(1, activeConnectionRuntime, LanSessionManager.class, "onNetworkChanged", "onNetworkChanged(Lio/github/fenmevan/NetworkGeneration;)V",
                0, 0, 8);
        // Network changes are passed to LanSessionManager.onNetworkChanged; the default network
        // callback is registered once, guarded by active under stateLock.
        NetworkAddressTracker networkTracker = new NetworkAddressTracker(this, networkChanged);
        networkCallbackHolder = networkTracker;
        synchronized (networkTracker.stateLock) {
            if (!networkTracker.active) {
                ((ConnectivityManager) networkTracker.connectivityManager).registerDefaultNetworkCallback((DefaultNetworkCallback) networkTracker.networkCallback);
                networkTracker.active = true;
            }
        }
        OptionsHolder.defaultOptions.addListener(eventSender);
        ServiceCommandLambda relayCandidateHandler = new ServiceCommandLambda(1, this, FenmeVanService.class, "onToastRelayCandidate",
                "onToastRelayCandidate(Lio/github/fenmevan/ToastRelayCandidate;)V", 0, 0, 9);
        // Toast relay candidates are routed to onToastRelayCandidate on this service, and the same
        // handler backs toastRelayExecutor.
        synchronized (ToastRelayRegistry.lock) {
            ToastRelayRegistry.listener = relayCandidateHandler;
        }
        toastRelayExecutor = new TaskExecutor(relayCandidateHandler, 1);
        // instance and runningState are set last, so readers see the service only once setup has
        // finished.
        instance = this;
        runningState.updateState(null, Boolean.TRUE);
        Log.i("FenmeVan", "FenmeVanService started");
    }

    /**
     * Shuts down in a fixed order. The stop gate goes first, so work that checks it stops before
     * anything is closed; later steps stop network tracking, the runtime, executors, listeners and
     * collectors, reset the published states, tear down the session and close the HTTP client
     * before the locks are released and foreground mode ends.
     */
    @Override
    public final void onDestroy() {
        FrameSink frameSink = this.stopState;
        synchronized (frameSink.lock) {
            if (!frameSink.stopped) {
                frameSink.stopped = true;
                frameSink.generation += 1L;
            }
        }
        if (instance == this) {
            instance = null;
        }
        NetworkAddressTracker networkTracker = this.networkCallbackHolder;
        if (networkTracker != null) {
            synchronized (networkTracker.stateLock) {
                if (networkTracker.active) {
                    networkTracker.active = false;
                    ((ConnectivityManager) networkTracker.connectivityManager).unregisterNetworkCallback((DefaultNetworkCallback) networkTracker.networkCallback);
                }
            }
        }
        // The media tracker is closed only when onCreate reached the point of setting started.
        if (this.started) {
            ((MediaSessionTracker) this.launcherHolder.getValue()).close();
        }
        LanSessionManager runtime = this.connectionRuntime;
        if (runtime != null) {
            runtime.stop();
        }
        TaskExecutor relayExecutor = toastRelayExecutor;
        if (relayExecutor != null) {
            // An AutoCloseable executor is closed directly. Otherwise, unless it is the common
            // pool, it is shut down and awaited in one-day waits until terminated; the first
            // interrupt triggers shutdownNow, and the thread's interrupt flag is restored once
            // waiting ends.
            if (relayExecutor instanceof AutoCloseable) {
                relayExecutor.close();
            } else {
                if (!((Object) relayExecutor instanceof ExecutorService)) {
                    StateChecks.unreachable();
                    return;
                }
                ExecutorService exec = (ExecutorService) (Object) relayExecutor;
                if (exec != ForkJoinPool.commonPool()) {
                    boolean terminated = exec.isTerminated();
                    if (!terminated) {
                        exec.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = exec.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    exec.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
        toastRelayExecutor = null;
        SharedHolder options = OptionsHolder.defaultOptions;
        ServiceEventSender sender = eventSender;
        synchronized (options.lock) {
            ((LinkedHashSet) options.listeners).remove(sender);
        }
        idleWatchdog.close();
        ServiceTaskRunner runner = this.executor;
        boolean wasRunning;
        // The runner is stopped once: running is flipped under its lock and shutdownNow runs
        // outside it, only for the caller that flipped it.
        synchronized (runner.lock) {
            if (!runner.running) {
                wasRunning = false;
            } else {
                runner.running = false;
                wasRunning = true;
            }
        }
        if (wasRunning) {
            runner.executor.shutdownNow();
        }
        ArrayList jobs = this.pendingJobs;
        int size = jobs.size();
        int index = 0;
        while (index < size) {
            Object jobRef = jobs.get(index);
            index++;
            ((JobHandle) jobRef).cancel(null);
        }
        this.pendingJobs.clear();
        // The pending approval notification uses the claim id's hashCode as its id, with 0
        // replaced by 1; for example "a" maps to 97.
        String consumedTap = claimRegistry.update(null, false).value;
        if (consumedTap != null) {
            ApprovalIntentFactory notifications = (ApprovalIntentFactory) notificationHolder.getValue();
            NotificationPoster notifier = notifications.notifier;
            int hashCode = consumedTap.hashCode();
            int notificationId = hashCode == 0 ? 1 : hashCode;
            notifier.manager.cancel(null, notificationId);
        }
        // Published states go back to their starting values before the session teardown.
        streamState.updateState(null, ConnectionState.Stopped);
        pairingState.updateState(null, Unavailable.INSTANCE);
        networkState.updateState(null, NetworkStatus.INITIAL);
        EmptyListHolder empty = EmptyListHolder.EMPTY;
        controlState.updateState(null, empty);
        activeSessionState.setValue(null);
        powerState.updateState(null, Defaults3.DEFAULT);
        errorCountState.updateState(null, 0);
        relayState.updateState(null, empty);
        // Runs after the gate is stopped, so its idle broadcast to clients is skipped.
        teardownSession();
        PeerConnectionFactoryHolder relay = toastRelay;
        if (relay != null) {
            relay.close();
        }
        SignalingHttpClient httpClient = this.signalingHttpClient;
        if (httpClient != null) {
            ((ThreadPoolExecutor) httpClient.dispatcher.executorService()).shutdown();
            SignalingHttpClient httpClientForClose = this.signalingHttpClient;
            if (httpClientForClose == null) {
                NullSafeEquals.throwUninitialized("signalingHttpClient");
                throw null;
            }
            SharedHolder connectionPool = (SharedHolder) httpClientForClose.connectionPool.delegate;
            Iterator poolIterator = ((ConcurrentLinkedQueue) connectionPool.session).iterator();
            while (poolIterator.hasNext()) {
                PooledConnection connection = (PooledConnection) poolIterator.next();
                Socket socketToClose;
                synchronized (connection) {
                    if (connection.calls.isEmpty()) {
                        poolIterator.remove();
                        connection.noNewExchanges = true;
                        socketToClose = connection.socket;
                    } else {
                        socketToClose = null;
                    }
                }
                if (socketToClose != null) {
                    SocketUtils.closeQuietly(socketToClose);
                }
            }
            if (((ConcurrentLinkedQueue) connectionPool.session).isEmpty()) {
                ((CleanupQueue) connectionPool.lock).cancelAll();
            }
        }
        runningState.updateState(null, Boolean.FALSE);
        // Lock release failures are only logged, so stopForeground and super.onDestroy still run.
        WifiManager.WifiLock localWifiLock = wifiLock;
        if (localWifiLock != null) {
            Object wifiReleaseResult;
            try {
                if (localWifiLock.isHeld()) {
                    localWifiLock.release();
                }
                wifiReleaseResult = UnitObject.INSTANCE;
            } catch (Throwable resultThrowable) {
                wifiReleaseResult = new FailureResult2(resultThrowable);
            }
            Throwable failure = ResultChecker.exceptionOrNull(wifiReleaseResult);
            if (failure != null) {
                Log.e("FenmeVan", "release wifi lock failed", failure);
            }
        }
        wifiLock = null;
        PowerManager.WakeLock keepAliveLock = keepAliveWakeLock;
        if (keepAliveLock != null) {
            Object wakeReleaseResult;
            try {
                if (keepAliveLock.isHeld()) {
                    keepAliveLock.release();
                }
                wakeReleaseResult = UnitObject.INSTANCE;
            } catch (Throwable resultThrowable) {
                wakeReleaseResult = new FailureResult2(resultThrowable);
            }
            Throwable failure = ResultChecker.exceptionOrNull(wakeReleaseResult);
            if (failure != null) {
                Log.e("FenmeVan", "release wake lock failed", failure);
            }
        }
        keepAliveWakeLock = null;
        stopForeground(1);
        Log.i("FenmeVan", "FenmeVanService stopped");
        super.onDestroy();
    }

    /**
     * Handles pairing approval and rejection actions that carry a claim_request_id extra. The
     * switch picks a case by the action's hashCode and confirms it with equals; a null intent, an
     * unknown action or a missing id does nothing. The same value is returned for every command.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String requestId = intent != null ? intent.getStringExtra("claim_request_id") : null;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action.hashCode()) {
                case -1014026927:
                    if (action.equals("io.github.fenmevan.action.REJECT_PAIRING") && requestId != null) {
                        LanSessionManager sessionManager = connectionRuntime;
                        if (sessionManager == null) {
                            NullSafeEquals.throwUninitialized("connectionRuntime");
                            throw null;
                        }
                        sessionManager.rejectCandidate(requestId);
                    }
                    break;
                case 1548298605:
                    if (action.equals("io.github.fenmevan.action.APPROVE_PAIRING") && requestId != null) {
                        LanSessionManager approvalManager = connectionRuntime;
                        if (approvalManager == null) {
                            NullSafeEquals.throwUninitialized("connectionRuntime");
                            throw null;
                        }
                        approvalManager.approveCandidate(requestId);
                    }
                    break;
            }
        }
        return 1;
    }

    /**
     * Builds a config from five integer query parameters, each falling back to the current
     * streamConfig; with the defaults in place and only width 1920 and height 1080 supplied, the
     * result is 1920x1080 at 320 dpi, 30 fps and 4000 kbps.
     */
    public final VideoConfig parseStreamConfig(String query) {
        Integer width;
        Integer height;
        Integer dpi;
        Integer fps;
        Integer bitrateKbps;
        return new VideoConfig((width = QueryParams.readInt(query, "width")) != null ? width.intValue() : streamConfig.width,
                (height = QueryParams.readInt(query, "height")) != null ? height.intValue() : streamConfig.height,
                (dpi = QueryParams.readInt(query, "dpi")) != null ? dpi.intValue() : streamConfig.dpi,
                (fps = QueryParams.readInt(query, "fps")) != null ? fps.intValue() : streamConfig.fps,
                (bitrateKbps = QueryParams.readInt(query, "bitrateKbps")) != null ? bitrateKbps.intValue() : streamConfig.bitrateKbps);
    }

    /**
     * Posts or refreshes the foreground notification, skipping once stopped. Its tap intent
     * targets FenmeVanActivity, whose ComponentName is cached by class name in ComponentCache so
     * it is built once.
     */
    public final void updateForegroundNotification() {
        if (stopState.stopped) {
            return;
        }
        Intent content = new Intent();
        kotlin.reflect.KClass fenmeVanActivityClass = ReflectionFactory.of(FenmeVanActivity.class);
        LazyValue componentCache = ComponentCache.components;
        Class activityClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(fenmeVanActivityClass);
        String className = activityClass.getName();
        Map cachedComponents = (HashMap) ComponentCache.components.getValue();
        Object cached = cachedComponents.get(className);
        if (cached == null) {
            cached = new ComponentName(((AppMeta) AppScopes.appInfo.getValue()).packageName, className);
            cachedComponents.put(className, cached);
        }
        content.setComponent((ComponentName) cached);
        content.setFlags(268468224);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 109, content, 67108864);
        // The count shown in the text is read from errorCountStateFlow.
        int errorCount = ((Number) errorCountStateFlow.getValue()).intValue();

        String contentText;
        // The text follows the stream state's ordinal: 0 waiting for network, 1 and 2 connecting
        // to signaling, 3 signaling online, 4 reconnecting, where a positive count says that many
        // web connections keep working. Any other ordinal returns without posting.
        switch (((ConnectionState) streamStateFlow.getValue()).ordinal()) {
            case 1:
            case 2:
                contentText = RenderUtils.format(errorCount, "正在连接信令 · ", " 个网页连接");
                break;
            case 3:
                contentText = RenderUtils.format(errorCount, "信令在线 · ", " 个网页连接");
                break;
            case 4:
                if (errorCount <= 0) {
                    contentText = "正在重新连接信令 · 0 个网页连接";
                    break;
                }
                contentText = RenderUtils.format(errorCount, "正在重新连接信令 · 已有 ", " 个网页连接继续工作");
                break;
            case 0:
                contentText = RenderUtils.format(errorCount, "等待网络 · ", " 个网页连接");
                break;
            default:
                ErrorUtils.noWhenBranchMatched();
                return;
        }

        NotificationBuilder builder = new NotificationBuilder(this, "0");
        builder.notification.icon = 2130968609;
        builder.contentTitle = NotificationBuilder.limitText("FenmeVan 正在运行");
        builder.contentText = NotificationBuilder.limitText(contentText);
        builder.contentIntent = pendingIntent;
        builder.setFlag(2, true);
        Notification result = builder.build();
        boolean launchDisplaySupported = SdkLevels.supportsLaunchDisplay;
        int sdk = Build.VERSION.SDK_INT;
        // The start call depends on SDK level: 34 and up, 29 and up, or plain startForeground with
        // id 109 on older releases; 109 is also the PendingIntent request code above.
        if (sdk >= 34) {
            ContentCaptureCompat.startForegroundCompat(this, result);
            return;
        }
        if (sdk >= 29) {
            ContentCaptureCompat.startForegroundService(this, result);
            return;
        }
        startForeground(109, result);
    }

    /**
     * Runs mutation under the service monitor only while the service runs and both the generation
     * and the encoder still match. After a resize, a call for the old encoder carries its older
     * generation and is dropped; after teardown the encoder is null, so no call matches.
     */
    public final void finishEncoderRelease(VideoEncoder targetEncoder, long targetGeneration, ConditionSupplier mutation) {
        synchronized (this) {
            if (stopState.stopped) {
                return;
            }
            if (targetEncoder != null && targetGeneration == sessionGeneration && encoder == targetEncoder) {
                mutation.run();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable propagates as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), ending the path
        // for the compiler.
        throw (T) thrown;
    }
}
