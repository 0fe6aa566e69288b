/*
 * Drives FenmeVanActivity under Robolectric and reads the Compose text it shows through
 * ComposeTexts. The tests cover the home screen, how the status card follows FenmeVanService's
 * static pairing and stream states, and the move to the 更多 page. Each test starts from a fully
 * set-up activity with the main looper drained. Teardown destroys the activity and resets both
 * static states, so values set in one test are not present when the next activity composes.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AvailableCode;
import unnamed.ConnectionState;
import unnamed.Unavailable;

@RunWith(RobolectricTestRunner.class)
public class FenmeVanActivityTest {
    private ActivityController<FenmeVanActivity> controller;

    @Before
    public void start() {
        // setup() runs create, start and resume. Idling the main looper afterwards lets the first
        // composition and any posted work finish before a test reads text.
        controller = Robolectric.buildActivity(FenmeVanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        // A Recomposer left running is global Compose state: destroy the activity and let it end.
        controller.pause().stop().destroy();
        // Idling after destroy makes the disposal work posted to the main looper actually run.
        shadowOf(Looper.getMainLooper()).idle();
        // pairingState and streamState are static, so a value set by one test would otherwise
        // still be there when the next activity composes.
        FenmeVanService.pairingState.setValue(Unavailable.INSTANCE);
        FenmeVanService.streamState.setValue(ConnectionState.Stopped);
    }

    private List<String> texts() {
        // Idling first makes any state change made just before the call recompose, so the returned
        // list shows it.
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeTexts.of(controller.get().getWindow().getDecorView());
    }

    @Test
    public void showsTheStatusCardAndTheFourEntries() {
        List<String> texts = texts();
        for (String shown : Arrays.asList("信令状态", "连接码", "暂不可用", "已配对浏览器", "当前连接数",
                "连接新浏览器", "输入网页显示的 8 位连接码", "查看、改名和移除浏览器", "展示应用", "更多")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Opening the activity is expected to have put the service in the foreground, which shows
        // in its static foregroundState.
        assertEquals(Boolean.TRUE, FenmeVanService.foregroundState.getValue());
    }

    @Test
    public void theCardFollowsThePairingCode() {
        // The code expires a minute from now, so it counts as current. The card then shows the
        // eight digits as two groups of four, "1234 5678", in place of 暂不可用.
        FenmeVanService.pairingState.setValue(new AvailableCode(System.currentTimeMillis() + 60000L, "12345678"));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("1234 5678"));
        assertTrue(texts.toString(), !texts.contains("暂不可用"));
    }

    @Test
    public void theIssueRowSaysWhatIsNotReady() {
        // With the default Stopped stream state, the issue row must not talk about Shizuku yet.
        assertTrue(texts().toString(), !texts().contains("Shizuku 状态异常"));
        // Signaling online: the row turns to Shizuku, which is not running here.
        FenmeVanService.streamState.setValue(ConnectionState.Connected);
        assertTrue(texts().toString(), texts().contains("Shizuku 状态异常"));
    }

    @Test
    public void aMenuEntryOpensItsPage() {
        // Index 0 picks the first node showing 更多.
        ComposeTexts.click(controller.get().getWindow().getDecorView(), "更多", 0);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("← 返回", "权限设置", "诊断与支持")));
        // The menu page replaces the home entries, so 连接新浏览器 must no longer show.
        assertTrue(texts.toString(), !texts.contains("连接新浏览器"));
    }
}
