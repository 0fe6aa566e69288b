/*
 * Tracks the device's active media sessions and turns the chosen controller's playback state and
 * metadata into MediaSessionSnapshot values for the listener. refreshSessions moves itself onto
 * the main looper, fetches the active sessions and hands them to attachControllers.
 * attachControllers registers a callback on each controller, picks one, and calls publishState.
 * publishState builds the snapshot, filling missing text from the notification entries in
 * sessions. setState stores a timestamped copy and dispatches only real changes. dispatchAction
 * drives the picked controller's transport controls, falling back to media key events through
 * AudioManager, and close tears all of this down once.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.KeyEvent;

import io.github.fenmevan.MediaSessionNotificationListenerService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MediaSessionTracker implements AutoCloseable {
    /**
     * PlaybackState state codes that count as playing; toStatus and pickActiveController both test
     * membership in this set.
     */
    public static final Set PLAYING_STATES = ByteArrayUtils.setOf(new Integer[]{3, 4, 5, 9, 10, 11});
    public final AudioManager audioManager;
    /**
     * Keyed by controller identity, so clearCallbacks unregisters each callback from the exact
     * instance it was registered on.
     */
    public final IdentityHashMap callbacks;
    public final ComponentName componentName;
    /**
     * Controller chosen by pickActiveController; null makes publishState fall back to notification
     * data only.
     */
    public MediaController controller;
    public List controllers;
    public final Context context;
    /**
     * Once set by close, attachControllers, refreshSessions and dispatchAction all return without
     * acting, and a second close does nothing.
     */
    public boolean closed;
    public final Handler handler;
    public final KeyRepeater keyRepeatTask;
    public final ServiceCommandLambda listener;
    /**
     * True only after addOnActiveSessionsChangedListener succeeded, so close removes the listener
     * only when it was actually added.
     */
    public boolean listening;
    /**
     * Gates schedulePositionUpdate; while false, no periodic position task is posted.
     */
    public boolean positionUpdates;
    public final PositionUpdater positionTask;
    /**
     * Notification-derived entries matched to controllers by packageName in publishState; reset to
     * the empty list on close.
     */
    public List sessions;
    public final SessionsChangedListener sessionsListener;
    public final MediaSessionManager sessionManager;
    public boolean started;
    /**
     * Volatile so threads other than the handler's see the latest TimestampedSnapshot; it is
     * replaced as a whole, never mutated.
     */
    public volatile TimestampedSnapshot state;
    public TaskExecutor worker;

    public MediaSessionTracker(Context context, Handler handler, ServiceCommandLambda listener) {
        // Fails fast with NullPointerException when handler is null, before any field is assigned.
        handler.getClass();
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        // Either system service may come back null; refreshSessions, startListening, close and
        // dispatchAction check for that.
        this.sessionManager = context.getSystemService(MediaSessionManager.class);
        this.audioManager = context.getSystemService(AudioManager.class);
        this.componentName = new ComponentName(context, MediaSessionNotificationListenerService.class);
        this.callbacks = new IdentityHashMap();
        this.positionTask = new PositionUpdater(1, this);
        this.keyRepeatTask = new KeyRepeater(this, 0);
        this.sessionsListener = new SessionsChangedListener(this);
        EmptyListHolder emptyListHolder = EmptyListHolder.INSTANCE;
        this.sessions = emptyListHolder;
        this.controllers = emptyListHolder;
        // Starts as Unavailable, so the first differing snapshot passes the equality check in
        // setState and is dispatched.
        this.state = new TimestampedSnapshot(new MediaSessionSnapshot(SessionAvailability.Unavailable, null, null, null, 2046), SystemClock.elapsedRealtime());
    }

    /**
     * Replaces every registered callback with fresh ones for activeSessions, then re-picks the
     * controller and publishes; a controller whose registration throws keeps no map entry.
     */
    public final void attachControllers(List activeSessions) {
        if (this.closed) {
            return;
        }
        List mutableList = CollectionsUtil.toMutableList(activeSessions);
        // Must run before controllers is assigned, because clearCallbacks resets controllers to
        // the empty list and controller to null.
        clearCallbacks();
        this.controllers = mutableList;
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            MediaController mediaController = (MediaController) it.next();
            ControllerCallback controllerCallback = new ControllerCallback(mediaController, this);
            this.callbacks.put(mediaController, controllerCallback);
            Object result;
            try {
                // Callbacks are delivered on handler, the same thread the rest of the state
                // changes run on.
                mediaController.registerCallback(controllerCallback, this.handler);
                result = UnitObject.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult2(e);
            }
            // On failure the entry is dropped, so clearCallbacks never tries to unregister a
            // callback that was never registered.
            if (ResultChecker.exceptionOrNull(result) != null) {
                this.callbacks.remove(mediaController);
            }
        }
        this.controller = pickActiveController(mutableList);
        publishState();
    }

    /**
     * Requires started and not closed; otherwise the call does nothing.
     */
    public final void refreshSessions() {
        if (this.started && !this.closed) {
            // Off the main thread, a KeyRepeater task is posted to handler and nothing is
            // refreshed here.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                KeyRepeater keyRepeater = new KeyRepeater(this, 2);
                this.handler.post(keyRepeater);
                return;
            }
            SessionAvailability sessionAvailability = SessionAvailability.Unavailable;
            MediaSessionManager mediaSessionManager = this.sessionManager;
            if (mediaSessionManager == null) {
                setState(new MediaSessionSnapshot(sessionAvailability, null, null, null, 2046));
            } else {
                Object activeSessions;
                try {
                    // Queried for the notification listener component; this can throw
                    // SecurityException when listener access is not granted.
                    activeSessions = mediaSessionManager.getActiveSessions(this.componentName);
                } catch (Throwable e) {
                    activeSessions = new FailureResult2(e);
                }
                // Outcome mapping: success attaches the controllers; SecurityException, or any
                // failure while the listener is disabled, gives PermissionRequired; any other
                // failure gives Unavailable.
                Throwable tha = ResultChecker.exceptionOrNull(activeSessions);
                if (tha == null) {
                    activeSessions.getClass();
                    attachControllers((List) activeSessions);
                } else if (tha instanceof SecurityException ||
                        !AndroidUtils.isNotificationListenerEnabled(this.context)) {
                    SessionAvailability sessionAvailability2 = SessionAvailability.PermissionRequired;
                    MediaSessionSnapshot mediaSessionSnapshot = new MediaSessionSnapshot(sessionAvailability2, null, null, null, 2046);
                    setState(mediaSessionSnapshot);
                } else {
                    MediaSessionSnapshot mediaSessionSnapshot2 = new MediaSessionSnapshot(sessionAvailability, null, null, null, 2046);
                    setState(mediaSessionSnapshot2);
                }
            }
        }
    }

    /**
     * Builds the snapshot for the current controller, or for the first notification entry when
     * there is none, and hands it to setState.
     */
    public final void publishState() {
        MediaController mediaController = this.controller;
        SessionAvailability sessionAvailability = SessionAvailability.Available;
        if (mediaController == null) {
            // Without a controller there is no position to advance, so any pending position task
            // is cancelled.
            this.handler.removeCallbacks(this.positionTask);
            MediaNotificationFallback mediaNotificationFallback = (MediaNotificationFallback) CollectionsUtil.firstOrNull(this.sessions);
            setState(mediaNotificationFallback != null ? new MediaSessionSnapshot(sessionAvailability, StringUtils.truncate(512, mediaNotificationFallback.title), StringUtils.truncate(512, mediaNotificationFallback.artist), StringUtils.truncate(512, mediaNotificationFallback.album), 1984) : new MediaSessionSnapshot(sessionAvailability, null, null, null, 2046));
            return;
        }
        PlaybackState playbackState = mediaController.getPlaybackState();
        MediaMetadata metadata = mediaController.getMetadata();
        // Finds the first notification entry from the controller's package; nf stays null when
        // none matches, and then the fallbacks below yield "".
        Iterator it = this.sessions.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((MediaNotificationFallback) next).packageName.equals(mediaController.getPackageName()));
        MediaNotificationFallback nf = (MediaNotificationFallback) next;
        PlaybackStatus status = toStatus(playbackState);
        Long duration;
        // A missing or non-positive DURATION becomes null, so clampToDuration skips the upper
        // bound.
        if (metadata != null) {
            long durationMillis = metadata.getLong("android.media.metadata.DURATION");
            duration = durationMillis;
            if (durationMillis <= 0) {
                duration = null;
            }
        } else {
            duration = null;
        }
        double playbackSpeed = getPlaybackSpeed(playbackState);
        Long estimatePosition = estimatePosition(playbackState, duration, playbackSpeed);
        // Metadata keys win over notification text. For example, an empty TITLE with DISPLAY_TITLE
        // "Song" gives "Song"; if both are empty, the notification title or "" is used, so the
        // title is never null here.
        String firstNonEmptyString = firstNonEmptyString(metadata, "android.media.metadata.TITLE", "android.media.metadata.DISPLAY_TITLE");
        if (firstNonEmptyString == null) {
            String notificationTitle = nf != null ? nf.title : null;
            if (notificationTitle == null) {
                notificationTitle = "";
            }
            firstNonEmptyString = StringUtils.truncate(512, notificationTitle);
        }

        String firstNonEmptyString2 = firstNonEmptyString(metadata, "android.media.metadata.ARTIST", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.DISPLAY_SUBTITLE");
        if (firstNonEmptyString2 == null) {
            String notificationArtist = nf != null ? nf.artist : null;
            if (notificationArtist == null) {
                notificationArtist = "";
            }
            firstNonEmptyString2 = StringUtils.truncate(512, notificationArtist);
        }
        String firstNonEmptyString3 = firstNonEmptyString(metadata, "android.media.metadata.ALBUM", "android.media.metadata.DISPLAY_DESCRIPTION");
        if (firstNonEmptyString3 == null) {
            String notificationAlbum = nf != null ? nf.album : null;
            if (notificationAlbum == null) {
                notificationAlbum = "";
            }
            firstNonEmptyString3 = StringUtils.truncate(512, notificationAlbum);
        }
        Object artworkDataUri;
        // Any exception while building artwork yields null artwork instead of aborting the whole
        // publish.
        try {
            artworkDataUri = getArtworkDataUri(metadata);
        } catch (Throwable e) {
            artworkDataUri = new FailureResult2(e);
        }
        String str = (String) (artworkDataUri instanceof FailureResult2 ? null : artworkDataUri);
        // Without a playback state the mask is 0, so no actions are offered.
        ArrayList actionsFor = actionsFor(playbackState != null ? playbackState.getActions() : 0L);
        MediaSessionSnapshot mediaSessionSnapshot3 = new MediaSessionSnapshot(sessionAvailability, SessionSource.MediaSession, status, firstNonEmptyString, firstNonEmptyString2, firstNonEmptyString3, str, duration, estimatePosition, playbackSpeed, actionsFor);
        setState(mediaSessionSnapshot3);
        // Runs after setState so the next tick recomputes from fresh controller state.
        schedulePositionUpdate(mediaController);
    }

    /**
     * Keeps, in PlaybackAction order, each action whose mask shares any bit with the session's
     * actions. For example, actions = 512 selects ordinals 0 and 1, since 516 & 512 and 514 & 512
     * are both non-zero.
     */
    public static ArrayList actionsFor(long playbackStateActions) {
        ArrayList arrayList = new ArrayList();
        EnumEntryList entries = PlaybackAction.ENTRIES;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(0, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((actionToMask((PlaybackAction) next) & playbackStateActions) != 0) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Ordinals 0, 1, 3 and 4 map to two-bit masks (516 = 512|4, 514 = 512|2, 264 = 256|8, 320 =
     * 256|64), so either bit makes the action available. Ordinal 5 falls through to 256, and an
     * unknown ordinal ends in noWhenBranchMatched.
     */
    public static long actionToMask(PlaybackAction playbackAction) {
        int ordinal = playbackAction.ordinal();
        if (ordinal == 0) {
            return 516L;
        }
        if (ordinal == 1) {
            return 514L;
        }
        if (ordinal == 2) {
            return 1L;
        }
        if (ordinal == 3) {
            return 264L;
        }
        if (ordinal == 4) {
            return 320L;
        }
        if (ordinal != 5) {
            if (ordinal == 6) {
                return 16L;
            }
            if (ordinal == 7) {
                return 32L;
            }
            ErrorUtils.noWhenBranchMatched();
            return 0L;
        }
        return 256L;
    }

    /**
     * Adds delta to the estimated position with saturation, then clamps. A missing estimate counts
     * as 0. For example, estimate 5000 with delta -10000 gives 0, and estimate 30000 with delta
     * 10000 and duration 35000 gives 35000.
     */
    public static long clampedPosition(MediaController mediaController, long delta) {
        PlaybackState playbackState = mediaController.getPlaybackState();
        Long duration = getDuration(mediaController);
        Long estimate = estimatePosition(playbackState, duration, getPlaybackSpeed(playbackState));
        long longValue = estimate != null ? estimate : 0L;
        return clampToDuration(delta >= 0 ? longValue <= Long.MAX_VALUE - delta ? longValue + delta : Long.MAX_VALUE : longValue >= -delta ? longValue + delta : 0L, duration);
    }

    /**
     * Negative positions become 0. The duration cap applies only when the duration is known and
     * positive; for example, 40000 with duration 35000 gives 35000, and with null it stays 40000.
     */
    public static long clampToDuration(long position, Long duration) {
        if (position < 0) {
            position = 0;
        }
        return (duration == null || duration <= 0 || position <= duration) ? position : duration.longValue();
    }

    /**
     * Tries the ART, ALBUM_ART and DISPLAY_ICON bitmaps in order and encodes the first as a JPEG
     * data URI. When there is no bitmap or the result is too large, it falls back to the URI keys.
     * Null metadata gives null.
     */
    public static String getArtworkDataUri(MediaMetadata mediaMetadata) {
        if (mediaMetadata == null) {
            return null;
        }
        Object obj;
        try {
            obj = mediaMetadata.getBitmap("android.media.metadata.ART");
            if (obj == null) {
                obj = mediaMetadata.getBitmap("android.media.metadata.ALBUM_ART");
                if (obj == null) {
                    obj = mediaMetadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                }
            }
        } catch (Throwable e) {
            obj = new FailureResult2(e);
        }
        Bitmap bitmap = (Bitmap) (obj instanceof FailureResult2 ? null : obj);
        if (bitmap != null) {
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = bitmap;
            // Scale so that the short side reaches 128px without the long side exceeding 256px
            if (min < 128 || max > 256) {
                float f = 1.0f;
                if (min < 128) {
                    f = 128.0f / min;
                }
                if (max * f > 256.0f) {
                    f = 256.0f / max;
                }
                int width = MathUtils.roundToInt(bitmap.getWidth() * f);
                // Rounding can reach 0 for extreme aspect ratios, so each side is kept at least 1
                // pixel.
                if (width < 1) {
                    width = 1;
                }
                int height = MathUtils.roundToInt(bitmap.getHeight() * f);
                if (height < 1) {
                    height = 1;
                }
                // A copy is made only when the size changes; the finally block recycles only that
                // copy, never the metadata's own bitmap.
                if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
                    Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    bitmap2.getClass();
                    scaled = bitmap2;
                }
            }
            String uri;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                if (!scaled.compress(Bitmap.CompressFormat.JPEG, 78, byteArrayOutputStream)) {
                    uri = null;
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Two size limits: encoded bytes over 36864, or a URI over 49152 characters,
                    // reject the bitmap and fall through to the URI keys.
                    if (byteArray.length > 36864) {
                        uri = null;
                    } else {
                        String str = "data:image/jpeg;base64," + Base64.encodeToString(byteArray, 2);
                        uri = str.length() <= 49152 ? str : null;
                    }
                }
            } finally {
                if (scaled != bitmap) {
                    scaled.recycle();
                }
            }
            if (uri != null) {
                return uri;
            }
        }
        List keys = ArrayUtils.listOf(new String[]{"android.media.metadata.ART_URI", "android.media.metadata.ALBUM_ART_URI", "android.media.metadata.DISPLAY_ICON_URI"});
        SequenceSource source = new SequenceSource(1, keys);
        MetadataLookup lookup = new MetadataLookup(mediaMetadata, 0);
        MappingSequence mapped = new MappingSequence(source, lookup, 1);
        ValueSupplier4 predicate = new ValueSupplier4(29);
        FilteringSequence filtered = new FilteringSequence(mapped, false, predicate);
        FilteringIterator iterator = new FilteringIterator(filtered);
        while (iterator.hasNext()) {
            String t = (String) iterator.next();
            if (t.length() <= 49152) {
                if (t.startsWith("https://") || t.startsWith("data:image/")) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Same rule as in publishState: a missing or non-positive DURATION gives null.
     */
    public static Long getDuration(MediaController mediaController) {
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata != null) {
            long j = metadata.getLong("android.media.metadata.DURATION");
            Long valueOf = j;
            if (j > 0) {
                return valueOf;
            }
        }
        return null;
    }

    /**
     * Returns the session speed only when it is finite and positive. Zero, negative, NaN
     * (Math.abs(NaN) <= MAX is false) and infinite speeds all give 1.0, so extrapolation never
     * stalls or runs backwards.
     */
    public static double getPlaybackSpeed(PlaybackState playbackState) {
        if (playbackState != null) {
            float playbackSpeed = playbackState.getPlaybackSpeed();
            Float f = playbackSpeed;
            if (!(Math.abs(playbackSpeed) <= Float.MAX_VALUE) || !(playbackSpeed > 0.0f)) {
                f = null;
            }
            if (f != null) {
                return f.floatValue();
            }
        }

        return 1.0d;
    }

    /**
     * Codes in PLAYING_STATES map to Playing, 2 and 6 map to Paused, and anything else, including
     * a null state or 8, maps to None.
     */
    public static PlaybackStatus toStatus(PlaybackState playbackState) {
        Integer state = playbackState != null ? Integer.valueOf(playbackState.getState()) : null;
        if (CollectionsUtil.contains(PLAYING_STATES, state)) {
            return PlaybackStatus.Playing;
        }
        if ((state == null || state.intValue() != 2) && (state == null || state.intValue() != 6)) {
            return PlaybackStatus.None;
        }
        return PlaybackStatus.Paused;
    }

    /**
     * Null when there is no state or the reported position is negative. Only state 3 with a known
     * update time is extrapolated; every other state returns the reported position, clamped.
     */
    public static Long estimatePosition(PlaybackState playbackState, Long duration, double numericSpeed) {
        if (playbackState != null) {
            long position1 = playbackState.getPosition();
            if (position1 >= 0) {
                // While playing, extrapolate from the last reported position
                if (playbackState.getState() == 3 && playbackState.getLastPositionUpdateTime() > 0) {
                    // getLastPositionUpdateTime uses the elapsedRealtime timebase, hence this
                    // clock. A negative gap is treated as 0. For example, position 10000, a gap of
                    // 2000 ms and speed 1.5 give 13000.
                    long elapsedMillis = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
                    long j = elapsedMillis >= 0 ? elapsedMillis : 0L;
                    double estimate = j * numericSpeed + position1;
                    // The double is capped at Long.MAX_VALUE before the cast, then bounded by the
                    // duration.
                    return clampToDuration((long) (estimate > 9.223372036854776E18 ? 9.223372036854776E18 : estimate), duration);
                }
                return clampToDuration(position1, duration);
            }
        }

        return null;
    }

    /**
     * Looks up the keys in order and returns the first non-empty value truncated to 512
     * characters. With no keys or no non-empty value it returns null, which lets publishState
     * apply its notification fallback.
     */
    public static String firstNonEmptyString(MediaMetadata mediaMetadata, String... strArr) {
        ValueSequence keys = strArr.length == 0 ? EmptySequence.INSTANCE : new SequenceSource(0, strArr);
        MetadataLookup lookup = new MetadataLookup(mediaMetadata, 1);
        MappingSequence mapped = new MappingSequence(keys, lookup, 1);
        ValueSupplier4 predicate = new ValueSupplier4(29);
        FilteringSequence filtered = new FilteringSequence(mapped, false, predicate);
        FilteringIterator iterator = new FilteringIterator(filtered);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((String) found).length() <= 0);
        String str = (String) found;
        if (str != null) {
            return StringUtils.truncate(512, str);
        }
        return null;
    }

    /**
     * Idempotent. Returns false when there is no session manager or the registration throws.
     */
    public final boolean startListening() {
        if (this.listening) {
            return true;
        }
        MediaSessionManager mediaSessionManager = this.sessionManager;
        if (mediaSessionManager == null) {
            return false;
        }
        Object addOnActiveSessionsChangedListener;
        try {
            mediaSessionManager.addOnActiveSessionsChangedListener(this.sessionsListener, this.componentName, this.handler);
            this.listening = true;
            addOnActiveSessionsChangedListener = UnitObject.INSTANCE;
        } catch (Throwable e) {
            addOnActiveSessionsChangedListener = new FailureResult2(e);
        }
        return !(addOnActiveSessionsChangedListener instanceof FailureResult2);
    }

    /**
     * Prefers the first controller whose state is in PLAYING_STATES. Otherwise it takes the first
     * controller in list order whose state is 2, 6 or 8, so [buffering A, paused B] gives A. Null
     * when none match.
     */
    public static MediaController pickActiveController(List list) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            MediaController mediaController = (MediaController) obj;
            PlaybackState playbackState = mediaController.getPlaybackState();

            if (CollectionsUtil.contains(PLAYING_STATES, playbackState != null ? Integer.valueOf(playbackState.getState()) : null)) {
                break;
            }
        }
        MediaController mediaController = (MediaController) obj;
        if (mediaController == null) {
            // Otherwise take the first paused, buffering or connecting session
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                MediaController candidate = (MediaController) it2.next();
                PlaybackState pausedState = candidate.getPlaybackState();
                if (pausedState != null && pausedState.getState() == 2) {
                    return candidate;
                }
                PlaybackState bufferingState = candidate.getPlaybackState();
                if (bufferingState != null && bufferingState.getState() == 6) {
                    return candidate;
                }
                PlaybackState connectingState = candidate.getPlaybackState();
                if (connectingState != null && connectingState.getState() == 8) {
                    return candidate;
                }
            }
            return null;
        }
        return mediaController;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Flags are set first, so calls arriving during teardown return immediately.
        this.closed = true;
        this.started = false;
        this.handler.removeCallbacks(this.positionTask);
        this.handler.removeCallbacks(this.keyRepeatTask);
        TaskExecutor dispatcher = this.worker;
        if (dispatcher != null) {
            // An AutoCloseable worker closes itself. An ExecutorService other than the common pool
            // is shut down and awaited.
            if (dispatcher instanceof AutoCloseable) {
                dispatcher.close();
            } else {
                if (!((Object) dispatcher instanceof ExecutorService)) {
                    StateChecks.fail();
                    return;
                }
                ExecutorService executor = (ExecutorService) (Object) dispatcher;
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until terminated. The first interrupt escalates
                        // to shutdownNow, and the interrupt flag is restored once waiting ends.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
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
        this.worker = null;
        this.sessions = EmptyListHolder.INSTANCE;
        MediaSessionManager mediaSessionManager = this.sessionManager;
        if (mediaSessionManager != null && this.listening) {
            // Errors during removal are ignored so the remaining cleanup still runs.
            try {
                mediaSessionManager.removeOnActiveSessionsChangedListener(this.sessionsListener);
            } catch (Throwable e) {
            }
        }
        this.listening = false;
        clearCallbacks();
    }

    /**
     * Equal snapshots are dropped, so neither the timestamp nor the listener changes. Otherwise
     * the listener runs synchronously on the calling thread.
     */
    public final void setState(MediaSessionSnapshot mediaSessionSnapshot) {
        if (this.state.snapshot.equals(mediaSessionSnapshot)) {
            return;
        }
        this.state = new TimestampedSnapshot(mediaSessionSnapshot, SystemClock.elapsedRealtime());
        this.listener.dispatch(mediaSessionSnapshot);
    }

    /**
     * Returns false when not started or closed. Off the main thread, the request is posted to
     * handler and true is returned before its outcome is known.
     */
    public final boolean dispatchAction(ActionRequest actionRequest) {
        PlaybackAction playbackAction = actionRequest.action;
        boolean hasHandledAction = false;
        if (!this.started || this.closed) {
            return false;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.handler.post(new DispatchTask2(7, this, actionRequest));
            return true;
        }
        MediaController mediaController = this.controller;
        KeyRepeater keyRepeater = this.keyRepeatTask;
        UnitObject unitObject = UnitObject.INSTANCE;
        if (mediaController != null) {
            Long seekStep = actionRequest.seekStep;
            PlaybackState playbackState = mediaController.getPlaybackState();
            boolean handledByController;
            // The controller is used only when the session advertises a bit of the action's mask;
            // otherwise, or if the call throws, the key-event fallback below runs.
            if (((playbackState != null ? playbackState.getActions() : 0L) & actionToMask(playbackAction)) != 0) {
                MediaController.TransportControls transportControls = mediaController.getTransportControls();
                transportControls.getClass();
                Object result;
                try {
                    switch (playbackAction.ordinal()) {
                        case 0:
                            transportControls.play();
                            break;
                        case 1:
                            transportControls.pause();
                            break;
                        case 2:
                            transportControls.stop();
                            break;
                        case 3: {
                            PlaybackState current = mediaController.getPlaybackState();
                            // Prefer seeking when the session supports ACTION_SEEK_TO
                            if (((current != null ? current.getActions() : 0L) & 0x100L) != 0L) {
                                long step = seekStep != null ? seekStep : 10000L;
                                transportControls.seekTo(clampedPosition(mediaController, -(step >= 0L ? step : 0L)));
                                break;
                            }
                            transportControls.rewind();
                            break;
                        }
                        case 4: {
                            PlaybackState current = mediaController.getPlaybackState();
                            if (((current != null ? current.getActions() : 0L) & 0x100L) != 0L) {
                                long step = seekStep != null ? seekStep : 10000L;
                                transportControls.seekTo(clampedPosition(mediaController, step >= 0L ? step : 0L));
                                break;
                            }
                            transportControls.fastForward();
                            break;
                        }
                        case 5: {
                            // The target is the requested position, else the current reported
                            // position, else 0, clamped to the duration.
                            Long target = actionRequest.position;
                            long position = 0L;
                            if (target == null) {
                                PlaybackState current = mediaController.getPlaybackState();
                                target = current != null ? Long.valueOf(current.getPosition()) : null;
                                if (target != null) {
                                    position = target;
                                }
                            } else {
                                position = target;
                            }
                            transportControls.seekTo(clampToDuration(position, getDuration(mediaController)));
                            break;
                        }
                        case 6:
                            transportControls.skipToPrevious();
                            break;
                        case 7:
                            transportControls.skipToNext();
                            break;
                        default:
                            throw new UnmatchedBranchException();
                    }
                    result = unitObject;
                } catch (Throwable e) {
                    result = new FailureResult2(e);
                }
                handledByController = !(result instanceof FailureResult2);
            } else {
                handledByController = false;
            }
            if (handledByController) {
                // Removing first leaves a single pending run 120 ms after the latest handled
                // action.
                this.handler.removeCallbacks(keyRepeater);
                this.handler.postDelayed(keyRepeater, 120);
                return true;
            }
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return false;
        }
        // KeyEvent times use the uptimeMillis timebase; the down and up events share one
        // timestamp.
        long uptimeMillis = SystemClock.uptimeMillis();
        Integer num = null;
        switch (playbackAction.ordinal()) {
            case 0:
                num = 126;
                break;
            case 1:
                num = 127;
                break;
            case 2:
                num = 86;
                break;
            case 3:
                num = 89;
                break;
            case 4:
                num = 90;
                break;

            // Seeking to a position has no key code, so the list stays empty and the call returns
            // false.
            case 5:
                break;
            case 6:
                num = 88;
                break;
            case 7:
                num = 87;
                break;
            default:
                ErrorUtils.noWhenBranchMatched();
                return false;
        }

        Integer keyCode = num;
        List mediaKeyEventSpecs = keyCode != null ? ArrayUtils.listOf(new KeyEventSpec[]{new KeyEventSpec(0, keyCode.intValue(), uptimeMillis, uptimeMillis), new KeyEventSpec(1, keyCode.intValue(), uptimeMillis, uptimeMillis)}) : EmptyListHolder.INSTANCE;

        if (!mediaKeyEventSpecs.isEmpty()) {
            Object result = unitObject;
            try {
                // Down precedes up. A failure on either event marks the whole action as not
                // handled.
                for (KeyEventSpec spec : (List<KeyEventSpec>) mediaKeyEventSpecs) {
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(spec.downTime, spec.eventTime, spec.action, spec.keyCode, 0));
                }
            } catch (Throwable e) {
                result = new FailureResult2(e);
            }
            hasHandledAction = !(result instanceof FailureResult2);
        }

        if (hasHandledAction) {
            this.handler.removeCallbacks(keyRepeater);
            this.handler.postDelayed(keyRepeater, 120);
        }
        return hasHandledAction;
    }

    /**
     * Unregisters every stored callback, ignoring errors, then forgets all controllers and cancels
     * position ticks; both attachControllers and close rely on this reset.
     */
    public final void clearCallbacks() {
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            MediaController mediaController = (MediaController) entry.getKey();
            MediaController.Callback callback = (MediaController.Callback) entry.getValue();
            try {
                mediaController.unregisterCallback(callback);
            } catch (Throwable e) {
            }
        }

        this.callbacks.clear();
        this.controllers = EmptyListHolder.INSTANCE;
        this.controller = null;
        this.handler.removeCallbacks(this.positionTask);
    }

    /**
     * Always cancels first, so at most one position task is pending. It reposts after 1000 ms only
     * when updates are enabled and the state is 3, the only state estimatePosition extrapolates.
     */
    public final void schedulePositionUpdate(MediaController mediaController) {
        this.handler.removeCallbacks(this.positionTask);
        if (!this.positionUpdates) {
            return;
        }
        PlaybackState playbackState = mediaController.getPlaybackState();
        if (playbackState != null) {
            int state = playbackState.getState();

            if (state == 3) {
                this.handler.postDelayed(this.positionTask, 1000L);
            }
        }
    }

}
