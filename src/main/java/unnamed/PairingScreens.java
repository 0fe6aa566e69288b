package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Static entry points and menu data for the pairing UI; the class is never instantiated.
 */
public abstract class PairingScreens {
    /**
     * List order is the display order. BrowserList lays these out two per row, so four entries
     * give two full rows.
     */
    public static final List browserTypes = f6.E(new MenuEntry[]{new MenuEntry("pair-browser", "连接新浏览器", "输入网页显示的 8 位连接码", "\ud83d\udd17"), new MenuEntry("paired-browsers", "已配对浏览器", "查看、改名和移除浏览器", "\ud83d\udda5\ufe0f"), new MenuEntry("launcher-apps", "展示应用", "选择网页 Launcher 展示内容", "\ud83d\udcf1"), new MenuEntry("more", "更多", "权限、诊断支持与构建信息", "\u2699\ufe0f")});

    /**
     * Chooses the code label from the signaling state and passes it, with the other arguments, to
     * PairingStatusContent.
     */
    public static final void ConnectionStatusCard(ConnectionState streamState, PairingCodeState signalingState, int streamErrorCount, int errorCount, PairingIssue issue, qd0 onRetry, xe0 xe, int i) {
        xe.X(-937153673);
        // Each parameter owns a three-bit slot starting at bit 1. It gets the higher bit when xe
        // reports a change and the lower bit otherwise. For example, onRetry adds 131072 when
        // changed and 65536 when not.
        int changed = i | (xe.d(streamState.ordinal()) ? 4 : 2) | (xe.f(signalingState) ? 32 : 16) | (xe.d(streamErrorCount) ? 256 : 128)
                | (xe.d(errorCount) ? 2048 : 1024) | (xe.d(issue.ordinal()) ? 16384 : 8192) | (xe.h(onRetry) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the low bit of every slot, and 74898 is the same set without
        // bit 0. The test is false only when bit 0 is clear and all six parameters report no
        // change.
        if (xe.O(changed & 1, (0x12493 & changed) != 74898)) {
            String codeLabel;
            if (it0.k(signalingState, Unavailable.INSTANCE)) {
                codeLabel = "暂不可用";
            } else if (it0.k(signalingState, Generating.INSTANCE)) {
                codeLabel = "正在生成";
            } else if (it0.k(signalingState, Connecting.INSTANCE)) {
                codeLabel = "连接处理中";
            } else {
                // Any state other than the four known ones stops at c.n() and returns before the
                // restart below is registered.
                if (!(signalingState instanceof AvailableCode)) {
                    c.n();
                    return;
                }
                Object codeFormat = PairingCodeFormat.PATTERN;
                // Only AvailableCode shows digits. Every other state shows fixed text.
                codeLabel = PairingCodeFormat.format(((AvailableCode) signalingState).code);
            }
            gn0.d(y62.a, 14.0f, t51.G(1101540463, new PairingStatusContent(issue, streamState, onRetry, codeLabel, signalingState, streamErrorCount, errorCount), xe), xe, 438);
        } else {
            xe.R();
        }
        // Stores a restart holding the same arguments so this card can be run again alone. Nothing
        // is stored when xe.r() returns null.
        ls1 scopeUpdateScope = xe.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ConnectionStatusCardRestart(streamState, signalingState, streamErrorCount, errorCount, issue, onRetry, i);
        }
    }

    /**
     * Turns the service flows into state, decides which issue to show, and shows the error dialog
     * while its flag is true.
     */
    public static final void PairingScreen(be0 onEvent, xe0 xe, int i) {
        onEvent.getClass();
        xe.X(-156161310);
        int result = (xe.h(onEvent) ? 4 : 2) | i;
        if (xe.O(result & 1, (result & 3) != 2)) {
            aa1 streamState = qg0.n(FenmeVanService.streamStateFlow, xe);
            aa1 relayState = qg0.n(FenmeVanService.relayStateFlow, xe);
            aa1 pairingState = qg0.n(FenmeVanService.pairingStateFlow, xe);
            aa1 errorCountState = qg0.n(FenmeVanService.errorCountStateFlow, xe);
            q92 shizukuState = qg0.n((StateFlow) ExceptionPolicy.statusState.getValue(), xe);
            Object[] objArr = new Object[0];
            Object state = xe.L();
            ce pauseResumeSubscriptions = sr.a;
            // xe.L() yields sr.a when this slot holds nothing yet. The value is built once and
            // kept with g0; the same pattern follows below.
            if (state == pauseResumeSubscriptions) {
                state = new CodecParams(18);
                xe.g0(state);
            }
            aa1 showErrorDialog = (aa1) lh0.B(objArr, (qd0) state, xe);
            ConnectionState connection = (ConnectionState) streamState.getValue();
            ServiceStatus shizuku = (ServiceStatus) shizukuState.getValue();
            connection.getClass();
            shizuku.getClass();
            // Signaling is checked first. If the stream is not Connected the issue is
            // SignalingIssue, even when Shizuku is also not Ready.
            PairingIssue currentIssue = connection != ConnectionState.Connected ? PairingIssue.SignalingIssue : shizuku != ServiceStatus.Ready ? PairingIssue.ShizukuIssue : PairingIssue.Ready;
            ServiceStatus effectKey = (ServiceStatus) shizukuState.getValue();
            // The effect is rebuilt on first run or when either state holder reports a change.
            boolean changed = xe.f(shizukuState) | xe.f(showErrorDialog);
            Object errorState = xe.L();
            if (changed || errorState == pauseResumeSubscriptions) {
                errorState = new ErrorHandlerEffect(shizukuState, showErrorDialog, null, 1);
                xe.g0(errorState);
            }
            vx.i((fe0) errorState, xe, effectKey);
            sq2.b(y62.c, null, t51.G(-1288663624, new PairingScreenContent(currentIssue, showErrorDialog, onEvent, streamState, pairingState, relayState, errorCountState), xe), xe, 3078);
            // Both branches open a group with a different W key and close it with p(false). Keep
            // every W paired with a p(false).
            if ((Boolean) showErrorDialog.getValue()) {
                xe.W(-749834144);
                ServiceStatus dialogState = (ServiceStatus) shizukuState.getValue();
                boolean isDismissed = xe.f(showErrorDialog);
                Object dismissError = xe.L();
                if (isDismissed || dismissError == pauseResumeSubscriptions) {
                    dismissError = new ScreenSettingToggle(showErrorDialog, 1);
                    xe.g0(dismissError);
                }
                bh0.a(dialogState, (qd0) dismissError, null, xe, 0);
                xe.p(false);
            } else {
                xe.W(-749711136);
                xe.p(false);
            }
        } else {
            xe.R();
        }
        ls1 scopeUpdateScope = xe.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PairingScreenRestart(onEvent, i);
        }
    }

    public static final void Caption(String text, r71 modifier, xe0 xe, int i) {
        xe.X(1243803720);
        // Text uses bits 4/2 and modifier uses bits 32/16.
        int i2 = i | (xe.f(text) ? 4 : 2) | (xe.f(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and both low bits. 18 means neither parameter changed and bit 0 is
        // clear, which is the only case that skips.
        if (xe.O(i2 & 1, (i2 & 0x13) != 18)) {
            Object modifierBlock = xe.L();
            ce emptyKey = sr.a;
            if (modifierBlock == emptyKey) {
                modifierBlock = new ModifierLambda(13);
                xe.g0(modifierBlock);
            }
            r71 combined = kh.e0(modifier, (be0) modifierBlock);
            Object semanticsBlock = xe.L();
            if (semanticsBlock == emptyKey) {
                semanticsBlock = new ModifierLambda(14);
                xe.g0(semanticsBlock);
            }
            be0 properties = (be0) semanticsBlock;
            AtomicInteger lastIdentifier = d32.a;
            r71 withSemantics = combined.d(new en(properties));
            a61 maybeCachedBoxMeasurePolicy = uh.d(e3.k, false);
            int compositeKeyHash = cj2.B(xe);
            pm1 localMap = xe.l();
            r71 materialized = kh.k0(xe, withSemantics);
            mr.c_2.getClass();
            is factory = lr.b;
            xe.Z();
            if (xe.S) {
                xe.k(factory);
            } else {
                xe.j0();
            }
            ng0.y(lr.f, xe, maybeCachedBoxMeasurePolicy);
            ng0.y(lr.e, xe, localMap);
            na compositeKeySet = lr.g;
            // The composite key hash is written when the node is new or when the stored value
            // differs.
            if (xe.S || !it0.k(xe.L(), compositeKeyHash)) {
                s70.u(compositeKeyHash, xe, compositeKeyHash, compositeKeySet);
            }
            ng0.y(lr.d, xe, materialized);
            wf2.b(text, null, 0L, bh0.p(58), null, 0L, null, 0L, 0, false, 0, 0, null, xe, i2 & 0xe | 0x6000, 0, 262126);
            // Closes the node opened by Z(). It must stay paired with that call.
            xe.p(true);
        } else {
            xe.R();
        }
        ls1 scopeUpdateScope = xe.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RestartLambda(i, 4, text, modifier);
        }
    }

    /**
     * Shows browserTypes as a column of rows with two cards each. onSelect receives the tapped
     * entry.
     */
    public static final void BrowserList(r71 modifier, be0 onSelect, xe0 xe, int i) {
        xe.X(1329029607);
        int i3 = (xe.f(modifier) ? 4 : 2) | i | (xe.h(onSelect) ? 32 : 16);
        if (xe.O(i3 & 1, (i3 & 0x13) != 18)) {
            xo columnMeasurePolicy = vo.a(new id(10.0f), e3.r, xe, 6);
            int compositeKeyHash = cj2.B(xe);
            pm1 localMap = xe.l();
            r71 materialized = kh.k0(xe, modifier);
            mr.c_2.getClass();
            is factory = lr.b;
            xe.Z();
            if (xe.S) {
                xe.k(factory);
            } else {
                xe.j0();
            }
            ng0.y(lr.f, xe, columnMeasurePolicy);
            ng0.y(lr.e, xe, localMap);
            na compositeKeySet = lr.g;
            if (xe.S || !it0.k(xe.L(), compositeKeyHash)) {
                s70.u(compositeKeyHash, xe, compositeKeyHash, compositeKeySet);
            }
            ng0.y(lr.d, xe, materialized);
            xe.W(1398147973);
            List entries = PairingScreens.browserTypes;
            entries.getClass();
            dh0.o(2, 2);
            // Split the entries into rows of two, keeping a shorter last row
            ArrayList chunked;
            if (entries instanceof RandomAccess) {
                int elementCount = entries.size();
                // Rows needed = full pairs plus one for an odd leftover. Four entries give 2 + 0 =
                // 2 rows; five would give 2 + 1 = 3.
                int listSize = elementCount / 2;
                int remainderSize = elementCount % 2 == 0 ? 0 : 1;
                chunked = new ArrayList<>(listSize + remainderSize);
                // offset >= 0 stops the loop if offset += 2 overflows past Integer.MAX_VALUE.
                for (int offset = 0; offset >= 0 && offset < elementCount; offset += 2) {
                    int windowSize = elementCount - offset;
                    if (2 <= windowSize) {
                        windowSize = 2;
                    }
                    ArrayList chunk = new ArrayList<>(windowSize);
                    for (int index = 0; index < windowSize; index++) {
                        chunk.add(entries.get(index + offset));
                    }
                    chunked.add(chunk);
                }
            } else {
                // Lists without cheap indexed access are split into windows through their
                // iterator.
                chunked = new ArrayList<>();
                Iterator iterator = entries.iterator();
                iterator.getClass();
                Iterator windowedIterator;
                if (!iterator.hasNext()) {
                    windowedIterator = t60.f;
                } else {
                    windowedIterator = dh0.G(new b72(iterator, null));
                }
                while (windowedIterator.hasNext()) {
                    chunked.add((List) windowedIterator.next());
                }
            }
            int size = chunked.size();
            int rowIndex = 0;
            // Each row opens its own node, and the p(true) at the end of the loop body closes it.
            while (rowIndex < size) {
                Object rowObject = chunked.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                a90 fillWidth = y62.a;
                cy1 horizontalArrangementSpacedBy = by1.a(new id(10.0f), e3.p, xe, 6);
                int compositeKeyHash2 = cj2.B(xe);
                pm1 localMap2 = xe.l();
                r71 materialized2 = kh.k0(xe, fillWidth);
                mr.c_2.getClass();
                is factory2 = lr.b;
                xe.Z();
                if (xe.S) {
                    xe.k(factory2);
                } else {
                    xe.j0();
                }
                ng0.y(lr.f, xe, horizontalArrangementSpacedBy);
                ng0.y(lr.e, xe, localMap2);
                na compositeKeySet2 = lr.g;
                if (xe.S || !it0.k(xe.L(), compositeKeyHash2)) {
                    s70.u(compositeKeyHash2, xe, compositeKeyHash2, compositeKeySet2);
                }
                ng0.y(lr.d, xe, materialized2);
                xe.W(-764515257);
                for (MenuEntry typeItem : (List<MenuEntry>) row) {
                    r71 cardModifier = t51.p(y62.d(dy1.a(), 132.0f, 132.0f), ux1.a(16.0f));
                    mx1 role = new mx1(0);
                    // (i3 & 0x70) == 32 means onSelect reported a change. The click handler is
                    // rebuilt then, or when this entry changed.
                    boolean hasChanged = (i3 & 0x70) == 32 | xe.f(typeItem);
                    Object state = xe.L();
                    if (hasChanged || state == sr.a) {
                        state = new DispatchTask(8, onSelect, typeItem);
                        xe.g0(state);
                    }
                    gn0.d(kh.S(cardModifier, false, null, role, (qd0) state, 3), 14.0f, t51.G(-696223289, new SwitchingLambda(0, typeItem), xe), xe, 432);
                }
                xe.p(false);
                // A row holding a single entry gets a spacer with the same dy1.a() modifier the
                // cards use, filling the second slot.
                if (row.size() == 1) {
                    xe.W(-764461869);
                    dh0.b(xe, dy1.a());
                } else {
                    xe.W(2071511786);
                }
                xe.p(false);
                xe.p(true);
            }
            xe.p(false);
            xe.p(true);
        } else {
            xe.R();
        }
        ls1 scopeUpdateScope = xe.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RestartLambda(i, 5, modifier, onSelect);
        }
    }

    public static final void TitleSubtitle(String title, String subtitle, xe0 xe, int i) {
        xe.X(1498085542);
        // Only subtitle is compared here. Title's slot (bits 1–2) comes only from the caller's i,
        // so without its low bit the body never skips.
        int i2 = i | (xe.f(subtitle) ? 32 : 16);
        if (xe.O(i2 & 1, (i2 & 0x13) != 18)) {
            xo columnMeasurePolicy = vo.a(new id(2.0f), e3.r, xe, 6);
            int compositeKeyHash = cj2.B(xe);
            pm1 localMap = xe.l();
            r71 materialized = kh.k0(xe, o71.a);
            mr.c_2.getClass();
            is factory = lr.b;
            xe.Z();
            if (xe.S) {
                xe.k(factory);
            } else {
                xe.j0();
            }
            ng0.y(lr.f, xe, columnMeasurePolicy);
            ng0.y(lr.e, xe, localMap);
            na compositeKeySet = lr.g;
            if (xe.S || !it0.k(xe.L(), compositeKeyHash)) {
                s70.u(compositeKeyHash, xe, compositeKeyHash, compositeKeySet);
            }
            ng0.y(lr.d, xe, materialized);
            long color = ti0.i;
            z92 localTypography = qj2.a;
            wf2.b(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((oj2) xe.j(localTypography)).n, xe, 6, 0, 131066);
            // i2 >> 3 & 0xe moves subtitle's slot down from bits 4–6 to bits 1–3, the
            // first-parameter slot of wf2.b.
            wf2.b(subtitle, null, ti0.h, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((oj2) xe.j(localTypography)).j, xe, i2 >> 3 & 0xe, 24960,
                    110586);
            xe.p(true);
        } else {
            xe.R();
        }
        ls1 scopeUpdateScope = xe.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TextRestartLambda(i, 0, title, subtitle);
        }
    }

    /**
     * Maps by ordinal: 0 is waiting for network, 1 and 2 share "connecting", 3 is signaling
     * online, 4 is reconnecting. Reordering ConnectionState changes the labels. Any other ordinal
     * calls c.n() and returns null.
     */
    public static final String statusLabel(ConnectionState quality) {
        quality.getClass();
        int ordinal = quality.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return "正在重新连接";
                    }
                    c.n();
                    return null;
                }
                return "信令在线";
            }
            return "正在连接";
        }
        return "等待网络";
    }
}
