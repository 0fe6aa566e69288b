/*
 * Starts FenmeVanService under Robolectric against loopback servers, passing each server's address
 * through the fenmevan.signaling.baseUrl system property. The tests check the foreground
 * notification, the wake and Wi-Fi locks, the static instance and state holders, signaling
 * retries, the reaction to a new default network, and that onDestroy releases what the service
 * held. Each server runs on its own daemon thread and reports what the service did through a
 * counter or a list of held sockets. Because the service connects off the test thread, the test
 * thread polls with real-time deadlines. The second test overrides the address set in @Before.
 * @After clears the property and closes the @Before server.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.ConnectionState;
import unnamed.Unavailable;
import unnamed.WebSocketClient;

@RunWith(RobolectricTestRunner.class)
public class FenmeVanServiceTest {
    /** A signaling address on this machine that takes each connection and drops it at once. */
    private ServerSocket refusingServer;
    /**
     * Counts the connections the refusing server has accepted. The acceptor thread writes it and
     * the test thread reads it, so it is atomic.
     */
    private final AtomicInteger attempts = new AtomicInteger();

    @Before
    public void pointSignalingAtARefusingServer() throws Exception {
        // Port 0 lets the system pick a free port. The backlog is 50, and the socket is bound only
        // to the loopback address.
        refusingServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            // try-with-resources closes each accepted socket at once, so the client sees the
            // connection dropped. The loop ends when accept throws, which closing the server in
            // clearSetting causes.
            while (!refusingServer.isClosed()) {
                try (Socket socket = refusingServer.accept()) {
                    attempts.incrementAndGet();
                } catch (Exception closed) {
                    return;
                }
            }
        });
        // Daemon, so a thread still blocked in accept cannot keep the JVM alive.
        acceptor.setDaemon(true);
        acceptor.start();
        // Set before the service is built, so the service signals to this address.
        System.setProperty("fenmevan.signaling.baseUrl", "http://127.0.0.1:" + refusingServer.getLocalPort());
    }

    @After
    public void clearSetting() throws Exception {
        // Cleared so that later tests are not pointed at this closed port.
        System.clearProperty("fenmevan.signaling.baseUrl");
        refusingServer.close();
    }

    @Test
    public void runsInTheForegroundRetriesSignalingAndStopsCleanly() throws Exception {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<FenmeVanService> controller = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
        FenmeVanService service = controller.get();

        // 109 is the notification id the service passes to startForeground.
        assertEquals(109, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("FenmeVan 正在运行", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        WifiManager.WifiLock wifiLock = service.wifiLock;
        assertTrue(wakeLock.isHeld());
        assertTrue(wifiLock.isHeld());
        assertSame(service, FenmeVanService.instance);
        assertEquals(Boolean.TRUE, FenmeVanService.runningState.getValue());
        // No pairing code is known before signaling has ever succeeded.
        assertSame(Unavailable.INSTANCE, FenmeVanService.pairingState.getValue());

        // The server drops the connection: the service shows that it reconnects, and tries again
        // after its first delay (1 s).
        long deadline = System.currentTimeMillis() + 5000;
        // Each round moves the main looper's clock on by 100 ms, which fires posted retry timers.
        // It also sleeps 100 ms of real time so the network threads can act. The loop ends at two
        // accepted connections or after 5 s of real time.
        while (attempts.get() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Two attempts mean at least one retry after the first drop.
        assertTrue("connection attempts: " + attempts.get(), attempts.get() >= 2);
        assertEquals(ConnectionState.Reconnecting, FenmeVanService.streamState.getValue());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification text joins the signaling state with the count of web connections, here
        // 0.
        assertEquals("正在重新连接信令 · 0 个网页连接", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // destroy() runs onDestroy. The checks below show that it releases both locks, leaves the
        // foreground, clears the static instance and sets runningState to false.
        controller.destroy();
        assertFalse(wakeLock.isHeld());
        assertFalse(wifiLock.isHeld());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(FenmeVanService.instance);
        assertEquals(Boolean.FALSE, FenmeVanService.runningState.getValue());
        // Record the count, then wait 1.5 s, which is longer than the 1 s first retry delay. A
        // retry timer left running would then have shown up as a new connection.
        int afterStop = attempts.get();
        Thread.sleep(1500);
        assertEquals("no signaling attempt after onDestroy", afterStop, attempts.get());
    }

    @Test
    public void aNewDefaultNetworkReconnectsSignalingAtOnce() throws Exception {
        // This server keeps each connection open without answering, so the socket stays current.
        List<Socket> held = new ArrayList<>();
        // Unlike the refusing server, this one never closes what it accepts. The first signaling
        // socket therefore stays open, and only the network change can make the service open a
        // second one.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try {
                    // Loops until accept throws, which happens when try-with-resources closes the
                    // server at the end.
                    while (true) {
                        Socket socket = silent.accept();
                        // waitForConnections reads held on the test thread, so every access locks
                        // on it.
                        synchronized (held) {
                            held.add(socket);
                        }
                    }
                } catch (Exception closed) {
                    // the test is over
                }
            });
            acceptor.setDaemon(true);
            acceptor.start();
            // Overrides the address set in @Before for this test only; @After clears it.
            System.setProperty("fenmevan.signaling.baseUrl", "http://127.0.0.1:" + silent.getLocalPort());
            ServiceController<FenmeVanService> controller = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
            FenmeVanService service = controller.get();
            // Wait for the service's first signaling connection before the network changes.
            waitForConnections(held, 1);

            // The service's default-network callback hears of a new network.
            ConnectivityManager manager = service.getSystemService(ConnectivityManager.class);
            // Takes the first callback registered with the shadow ConnectivityManager, which the
            // test treats as the service's default-network callback.
            ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
            // A Network that Robolectric builds from handle id 7.
            Network network = ShadowNetwork.newInstance(7);
            // The link properties are null, so any reaction comes from the network change itself.
            callback.onLinkPropertiesChanged(network, null);

            WebSocketClient signaling = service.connectionRuntime.signaling;
            assertEquals(Long.valueOf(network.getNetworkHandle()), signaling.lastPong);
            // The old socket is given up and a new one opened without waiting for a retry delay.
            waitForConnections(held, 2);
            // Destroying the service inside the try stops its signaling before the held sockets
            // are closed.
            controller.destroy();
        } finally {
            // Closes every accepted socket, whatever the asserts did, so no connection outlives
            // the test.
            synchronized (held) {
                for (Socket socket : held) {
                    socket.close();
                }
            }
        }
    }

    /**
     * Polls held every 20 ms for up to 3 s of real time and returns once it has at least count
     * sockets.
     */
    private static void waitForConnections(List<Socket> held, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline) {
            synchronized (held) {
                if (held.size() >= count) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        // Reached only on timeout, when held.size() is still below count, so this assert fails and
        // reports both numbers.
        synchronized (held) {
            assertEquals(count, held.size());
        }
    }

    @Test
    public void onDestroyClosesTheIdleConnectionsOfTheSignalingClient() throws Exception {
        // A keep-alive HTTP server: one empty 200 answer, then it waits until the client closes.
        ServerSocket http = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // The server thread counts this down when it reads end of stream after its answer, which
        // means the client closed the socket.
        java.util.concurrent.CountDownLatch closedByClient = new java.util.concurrent.CountDownLatch(1);
        Thread server = new Thread(() -> {
            try (Socket socket = http.accept()) {
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream()));
                // Reads request lines until the empty line that ends the HTTP headers.
                while (!in.readLine().isEmpty()) {
                }
                // Content-Length 0 with no "Connection: close" header lets the client keep the
                // connection in its pool for reuse.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                // Blocks until the client sends more or closes its side; -1 means it closed.
                if (in.read() == -1) {
                    closedByClient.countDown();
                }
            } catch (Exception ignored) {
            }
        });
        server.setDaemon(true);
        server.start();
        ServiceController<FenmeVanService> controller = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
        // The OkHttpClient the service uses for signaling HTTP. The test calls it directly to
        // leave one pooled connection behind.
        okhttp3.OkHttpClient client = controller.get().signalingHttpClient.client;
        // Closing the response returns the connection to the pool, where it sits idle.
        client.newCall(new okhttp3.Request.Builder().url("http://127.0.0.1:" + http.getLocalPort() + "/").build()).execute().close();
        assertEquals(1, client.connectionPool().idleConnectionCount());

        controller.destroy();
        // After onDestroy the pool holds no connections at all, idle or in use.
        assertEquals(0, client.connectionPool().connectionCount());
        // Waits up to 5 s for the server to see end of stream. This shows that emptying the pool
        // also closed the socket on the wire.
        assertTrue("the server saw the socket closed", closedByClient.await(5, java.util.concurrent.TimeUnit.SECONDS));
        http.close();
    }
}
