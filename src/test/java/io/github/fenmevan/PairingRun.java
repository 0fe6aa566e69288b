package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standins.BrowserPeer;
import standins.BrowserStandIn;
import standins.SignalingServerStandIn;
import unnamed.AvailableCode;

/**
 * The service started against the signaling server stand-in (stubs/standins), as `Start#pairing`
 * and the pairing tests run it: waits for the host to authenticate and its invitation code, finds
 * the approval notification and sends what its actions send.
 */
final class PairingRun {
    final SignalingServerStandIn server = new SignalingServerStandIn();
    ServiceController<FenmeVanService> service;

    void start() throws Exception {
        server.start();
        System.setProperty("fenmevan.signaling.baseUrl", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
    }

    /** The invitation code the home card shows, once the service has one. */
    String code() {
        return waitFor("an invitation code", () -> {
            Object state = FenmeVanService.pairingState.getValue();
            return state instanceof AvailableCode ? ((AvailableCode) state).code : null;
        });
    }

    /** The approval notification (channel access_approval) of the newest candidate. */
    Notification approvalNotification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return waitFor("the approval notification", () -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("access_approval".equals(n.getChannelId()) && n.actions != null && n.actions.length == 2) return n;
            }
            return null;
        });
    }

    /** Hands the intent of a notification action (index 0 reject, 1 approve) to the service, as its PendingIntent does. */
    Intent press(Notification notification, int action) {
        Intent intent = shadowOf(notification.actions[action].actionIntent).getSavedIntent();
        service.withIntent(intent).startCommand(0, 2);
        return intent;
    }

    /**
     * Pairs a browser the app's own way: it claims the code on the home card, the approval
     * notification's 允许连接 is pressed, and its WebRTC peer opens the session; returns the peer
     * once the app has granted its credential and said peer.ready.
     */
    BrowserPeer pair(BrowserStandIn browser) throws Exception {
        browser.connect(server.baseUrl());
        browser.claim(code());
        browser.await("pairing.claim.pending", 5000);
        press(approvalNotification(), 1);
        String connection = browser.await("pairing.confirm", 5000).getString("connectionRequestId");
        BrowserPeer peer = browser.webRtc();
        peer.connect(connection);
        waitFor("peer.ready", () -> peer.credential != null && peer.controlMessages.stream().anyMatch(m -> m.contains("\"peer.ready\"")));
        return peer;
    }

    void stop() throws Exception {
        if (service != null) {
            service.destroy();
        }
        System.clearProperty("fenmevan.signaling.baseUrl");
        server.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value is there (10 s at most). */
    static <T> T waitFor(String what, Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no " + what + " within 10 s");
    }
}
