/*
 * Mirrors the device's media notifications into ListenerRegistry. Each notification whose category
 * is transport, or whose extras hold a media session, becomes a MediaNotificationFallback keyed by
 * its notification key. On connect, every active notification is replayed through
 * onNotificationPosted. Posts and removals then add, replace or drop entries, and a disconnect
 * unregisters all of them. The entries map is the shared state; every access to it synchronizes on
 * the map itself, and it holds exactly what this service has registered so each entry can be
 * unregistered later.
 */
package io.github.fenmevan;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import java.util.HashMap;
import java.util.Map;
import unnamed.ListenerRegistry;
import unnamed.MediaNotificationFallback;

/**
 * The notification listener that gives the app media-session access (MediaSessionManager needs
 * an enabled listener component) and tracks media notifications (category transport, or carrying
 * a media session) as MediaNotificationFallback entries in ListenerRegistry, which the media
 * tracker reads when a session has no metadata of its own.
 */
public final class MediaSessionNotificationListenerService extends NotificationListenerService {
    /** The entries this service registered, by notification key. */
    private final Map<String, MediaNotificationFallback> entries = new HashMap<>();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        StatusBarNotification[] active;
        // A failure of getActiveNotifications counts as having no active notifications, so the
        // connect still completes and later posts are tracked as usual.
        try {
            active = getActiveNotifications();
        } catch (RuntimeException e) {
            active = null;
        }
        if (active != null) {
            for (StatusBarNotification notification : active) {
                // Reuses the post path, so media notifications already on screen are registered
                // the same way new ones would be.
                onNotificationPosted(notification);
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        // Every entry is unregistered before the map is cleared, so once disconnected the registry
        // keeps nothing this service added.
        synchronized (entries) {
            for (MediaNotificationFallback entry : entries.values()) {
                ListenerRegistry.unregister(entry);
            }
            entries.clear();
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        if (notification == null) {
            return;
        }
        MediaNotificationFallback entry = toEntry(notification);
        synchronized (entries) {
            // A media notification replaces any entry under its key. A non-media notification
            // posted under a key that had an entry (one that stopped being media) removes that
            // entry. Either way, previous is what was stored before.
            MediaNotificationFallback previous = entry != null ? entries.put(entry.key, entry) : entries.remove(notification.getKey());
            // The registry is touched only on change. An update equal to the previous entry leaves
            // it alone, while a different one unregisters the old entry before registering the new
            // one.
            if (previous != null && !previous.equals(entry)) {
                ListenerRegistry.unregister(previous);
            }
            if (entry != null && !entry.equals(previous)) {
                ListenerRegistry.register(entry);
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        if (notification == null) {
            return;
        }
        synchronized (entries) {
            MediaNotificationFallback previous = entries.remove(notification.getKey());
            if (previous != null) {
                ListenerRegistry.unregister(previous);
            }
        }
    }

    /** The media entry of a notification, or null when it isn't a media notification. */
    static MediaNotificationFallback toEntry(StatusBarNotification notification) {
        Notification content = notification.getNotification();
        if (content == null) {
            return null;
        }
        Bundle extras = content.extras;
        // Either signal is enough: the transport category, or a media-session entry in the extras
        // even without that category.
        boolean media = Notification.CATEGORY_TRANSPORT.equals(content.category)
                || (extras != null && extras.containsKey(Notification.EXTRA_MEDIA_SESSION));
        if (!media) {
            return null;
        }
        return new MediaNotificationFallback(notification.getPostTime(), notification.getKey(), notification.getPackageName(),
                text(extras, Notification.EXTRA_TITLE), text(extras, Notification.EXTRA_TEXT), text(extras, Notification.EXTRA_SUB_TEXT));
    }

    /**
     * Missing extras or a missing value give an empty string, so entries never carry null text.
     */
    private static String text(Bundle extras, String key) {
        if (extras == null) {
            return "";
        }
        CharSequence value = extras.getCharSequence(key);
        return value == null ? "" : value.toString();
    }
}
