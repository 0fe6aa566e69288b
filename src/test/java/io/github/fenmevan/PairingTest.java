package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BrowserStandIn;
import unnamed.ConnectionState;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    /**
     * Each test instance gets a fresh server and service, which setup starts and teardown stops.
     */
    private final PairingRun run = new PairingRun();

    @Before
    public void start() throws Exception {
        run.start();
    }

    @After
    public void stop() throws Exception {
        run.stop();
    }

    @Test
    public void aClaimedCodeIsApprovedAndTheOfferAnswered() throws Exception {
        String code = run.code();
        // Once a code exists, the server must already have authenticated the host.
        assertTrue(run.server.authenticatedHostId() != null);
        assertEquals(ConnectionState.Connected, FenmeVanService.streamState.getValue());
        // Codes are exactly eight digits; the code itself is the failure message.
        assertTrue(code, code.matches("\\d{8}"));

        try (BrowserStandIn browser = new BrowserStandIn("Chrome 浏览器", "Chrome")) {
            browser.connect(run.server.baseUrl());
            browser.claim(code);
            // The claim id is kept so it can be matched against the extra on the approve intent.
            String claimId = browser.await("pairing.claim.pending", 5000).getString("claimRequestId");
            Notification notification = run.approvalNotification();
            assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("有新浏览器请求连接"));
            Intent approve = run.press(notification, 1);
            assertEquals("io.github.fenmevan.action.APPROVE_PAIRING", approve.getAction());
            // The intent carries the claim id, so the service approves that claim and not just any
            // pending one.
            assertEquals(claimId, approve.getStringExtra("claim_request_id"));

            JSONObject accepted = browser.await("pairing.confirm", 5000);
            String connection = accepted.getString("connectionRequestId");
            // While that pairing runs, the host refuses another claim of the code.
            try (BrowserStandIn second = new BrowserStandIn("Firefox 浏览器", "Firefox")) {
                second.connect(run.server.baseUrl());
                second.claim(code);
                second.await("pairing.declined", 5000);
            }
            // The offer is sent on the connection id from pairing.confirm, and the answer must
            // echo that id with a non-empty SDP.
            browser.webRtc().connect(connection);
            JSONObject answer = browser.await("webrtc.answer", 5000);
            assertEquals(connection, answer.getString("connectionRequestId"));
            assertTrue(answer.getString("sdp").length() > 0);
        }
    }

    @Test
    public void aRejectedClaimIsToldSoAndANewCodeIsShown() throws Exception {
        String code = run.code();
        try (BrowserStandIn browser = new BrowserStandIn("Chrome 浏览器", "Chrome")) {
            browser.connect(run.server.baseUrl());
            browser.claim(code);
            Intent reject = run.press(run.approvalNotification(), 0);
            assertEquals("io.github.fenmevan.action.REJECT_PAIRING", reject.getAction());
            browser.await("pairing.declined", 5000);
            // The lambda stays null while the state still holds the rejected code, so only a
            // different AvailableCode ends the wait.
            String next = PairingRun.waitFor("a new code", () -> {
                Object state = FenmeVanService.pairingState.getValue();
                return state instanceof unnamed.AvailableCode && !((unnamed.AvailableCode) state).code.equals(code) ? ((unnamed.AvailableCode) state).code : null;
            });
            assertTrue(next.matches("\\d{8}"));
        }
    }
}
