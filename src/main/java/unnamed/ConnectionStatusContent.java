/*
 * Builds a connection-request panel in two stages chosen by variant. Variant 0 wraps a second
 * ConnectionStatusContent with variant 1 and hands it to gn0.d, and any other variant emits the
 * panel body. The body is a column holding a header row, the item list, a details column filled
 * from the session's request, and a row with stop and retry buttons. Each container follows the
 * same sequence on the shared composer: Z opens it, the node is created or reused, policy, locals,
 * hash and modifier are set, the children are emitted, and p(true) closes it.
 */
package unnamed;

import java.util.List;

/**
 * Every field is stored unchanged from the constructor and read on each call to f, and variant 0
 * forwards all five other fields to the inner instance.
 */
public final class ConnectionStatusContent implements fe0 {
    public final int variant;
    public final List $items;
    public final long $remainingSeconds;
    public final ConnectionSession $session;
    public final qd0 $onStop;
    public final qd0 $onRetry;

    /**
     * The variant comes last in the argument list. Only 0 selects the wrapping branch in f, and
     * every other value selects the body.
     */
    public ConnectionStatusContent(List list, long remainingSeconds, ConnectionSession connectionSession, qd0 onStop, qd0 onRetry, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$remainingSeconds = remainingSeconds;
        this.$session = connectionSession;
        this.$onStop = onStop;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                xe0 composer = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                // O receives the low bit of the flags and whether the two low bits differ from 2.
                // For example, flags 2 give (0, false) and flags 3 give (1, true). When O returns
                // false, nothing is built and R is called instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    long remainingSeconds = this.$remainingSeconds;
                    ConnectionSession connectionSession = this.$session;
                    qd0 onStop = this.$onStop;
                    qd0 onRetry = this.$onRetry;
                    // The inner instance gets variant 1, so it runs the default branch.
                    // composableLambda registers it under the fixed key 1038428757 on this
                    // composer, and gn0.d receives it with the full-width base given a 0.7
                    // fraction by fillMaxHeight, 20f and flag 438.
                    gn0.d(PaddingUtils.fillMaxHeight(PaddingUtils.FILL_MAX_WIDTH, 0.7f), 20.0f, MathUtils.composableLambda(1038428757, new ConnectionStatusContent(this.$items, remainingSeconds, connectionSession, onStop, onRetry, 1), composer), composer, 438);
                } else {
                    composer.R();
                }
                // Both branches return tk2.a, whether or not content was emitted.
                return tk2.a;
            }
            default: {
                xe0 composer = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Outer column
                    r71 outerModifier = PaddingUtils.fillMaxHeight(o71.a, 1.0f);
                    // The 12f id, horizontalStart and flag 6 are passed to vo.a to get the column
                    // policy. The details column and the buttons row later pass 8f and 10f in the
                    // same way.
                    id columnSpacing = new id(12.0f);
                    ig horizontalStart = e3.r;
                    xo columnPolicy = vo.a(columnSpacing, horizontalStart, composer, 6);
                    int columnHash = cj2.B(composer);
                    pm1 columnLocals = composer.l();
                    r71 columnModifier = kh.k0(composer, outerModifier);
                    is nodeFactory = lr.b;
                    composer.Z();
                    // While S is true the node is being inserted, so k creates it from
                    // nodeFactory. Otherwise j0 is called to keep the existing node.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    na setMeasurePolicy = lr.f;
                    ng0.y(setMeasurePolicy, composer, columnPolicy);
                    na setLocals = lr.e;
                    ng0.y(setLocals, composer, columnLocals);
                    na setHash = lr.g;
                    // The hash goes through s70.u only when inserting or when the value from L
                    // differs from columnHash, so an unchanged hash is not written again.
                    if (composer.S || !Equality.areEqual(composer.L(), columnHash)) {
                        s70.u(columnHash, composer, columnHash, setHash);
                    }
                    na setModifier = lr.d;
                    ng0.y(setModifier, composer, columnModifier);

                    // Header row: title and connection code, then the countdown
                    a90 rowBase = PaddingUtils.FILL_MAX_WIDTH;
                    ua1 headerArrangement = ht0.f;
                    jg centerVertically = e3.p;
                    // The header row passes ht0.f and centerVertically to by1.a with flag 54, and
                    // it uses the full-width base as its modifier.
                    cy1 headerPolicy = by1.a(headerArrangement, centerVertically, composer, 54);
                    int headerHash = cj2.B(composer);
                    pm1 headerLocals = composer.l();
                    r71 headerModifier = kh.k0(composer, rowBase);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ng0.y(setMeasurePolicy, composer, headerPolicy);
                    ng0.y(setLocals, composer, headerLocals);
                    if (composer.S || !Equality.areEqual(composer.L(), headerHash)) {
                        s70.u(headerHash, composer, headerHash, setHash);
                    }
                    ng0.y(setModifier, composer, headerModifier);
                    r71 titleModifier = qw0.S(dy1.a(), 0.0f, 0.0f, 12.0f, 11);
                    xo titlePolicy = vo.a(ht0.d, horizontalStart, composer, 0);
                    int titleHash = cj2.B(composer);
                    pm1 titleLocals = composer.l();
                    r71 titleColumnModifier = kh.k0(composer, titleModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ng0.y(setMeasurePolicy, composer, titlePolicy);
                    ng0.y(setLocals, composer, titleLocals);
                    if (composer.S || !Equality.areEqual(composer.L(), titleHash)) {
                        s70.u(titleHash, composer, titleHash, setHash);
                    }
                    ng0.y(setModifier, composer, titleColumnModifier);
                    z92 localTypography = qj2.a;
                    // Each text takes its style from what composer.j returns for localTypography:
                    // field h for the title, l for the code and n for the countdown.
                    ng2 titleStyle = ((oj2) composer.j(localTypography)).h;
                    wf2.b("\u65b0\u6d4f\u89c8\u5668\u8bf7\u6c42\u8fde\u63a5", null, 0L, 0L, fd0.j, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    bu1 codePattern = ConnectionCode.pattern;
                    // request is read once and used both for the code in the header and for all
                    // the details rows.
                    ConnectionRequest request = this.$session.request;
                    String code = request.code;
                    // The code goes through ConnectionCode.format before being appended to the
                    // literal prefix. The details column shows the same formatted code again.
                    wf2.b("\u8fde\u63a5\u7801 ".concat(ConnectionCode.format(code)), null, ti0.i, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, ((oj2) composer.j(localTypography)).l, composer, 0, 0, 131066);
                    // This closes the title column, so the countdown text becomes the header row's
                    // next child.
                    composer.p(true);
                    // The count sits between two literal parts, whose spaces separate it; 45
                    // remaining seconds appear as 45 between them.
                    wf2.b("\u5269\u4f59 " + this.$remainingSeconds + " \u79d2", null, ti0.l, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((oj2) composer.j(localTypography)).n, composer, 0, 0, 131066);
                    // This closes the header row, so the item list follows as the outer column's
                    // next child.
                    composer.p(true);
                    // The list is passed exactly as given to the constructor, together with null
                    // and flag 0.
                    MathUtils.itemList(this.$items, null, composer, 0);

                    // Scrollable browser details
                    r71 detailsModifier = bh0.H(new zy0(1.0f, true), bh0.y(composer));
                    xo detailsPolicy = vo.a(new id(8.0f), horizontalStart, composer, 6);
                    int detailsHash = cj2.B(composer);
                    pm1 detailsLocals = composer.l();
                    r71 detailsColumnModifier = kh.k0(composer, detailsModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ng0.y(setMeasurePolicy, composer, detailsPolicy);
                    ng0.y(setLocals, composer, detailsLocals);
                    if (composer.S || !Equality.areEqual(composer.L(), detailsHash)) {
                        s70.u(detailsHash, composer, detailsHash, setHash);
                    }
                    ng0.y(setModifier, composer, detailsColumnModifier);
                    BrowserInfo browser = request.browser;
                    // Name and version are joined by one space; name Foo and version 12 give Foo
                    // 12.
                    InfoRows.row("\u6d4f\u89c8\u5668", browser.name + " " + browser.version, composer, 6);
                    InfoRows.row("\u7cfb\u7edf", browser.os, composer, 6);
                    InfoRows.row("\u8fde\u63a5\u7801", ConnectionCode.format(code), composer, 6);
                    // Width and height are joined by a separator character, so 1920 and 1080 sit
                    // on either side of it. The viewport row uses the same form.
                    InfoRows.row("\u5c4f\u5e55", browser.screenWidth + "\u00d7" + browser.screenHeight, composer, 6);
                    InfoRows.row("\u8bbe\u5907\u53f7", request.deviceId, composer, 6);
                    InfoRows.row("\u5e73\u53f0", browser.platform, composer, 6);
                    InfoRows.row("User-Agent", browser.userAgent, composer, 6);
                    InfoRows.row("\u8bed\u8a00", browser.language, composer, 6);
                    InfoRows.row("\u65f6\u533a", browser.timezone, composer, 6);
                    InfoRows.row("\u89c6\u53e3", browser.viewportWidth + "\u00d7" + browser.viewportHeight, composer, 6);
                    // Vendor and renderer are joined by a slash with a space on each side.
                    InfoRows.row("GPU", browser.gpuVendor + " / " + browser.gpuRenderer, composer, 6);
                    // This closes the details column before the buttons row opens.
                    composer.p(true);

                    // Action buttons
                    cy1 buttonsPolicy = by1.a(new id(10.0f), centerVertically, composer, 6);
                    int buttonsHash = cj2.B(composer);
                    pm1 buttonsLocals = composer.l();
                    r71 buttonsModifier = kh.k0(composer, rowBase);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ng0.y(setMeasurePolicy, composer, buttonsPolicy);
                    ng0.y(setLocals, composer, buttonsLocals);
                    if (composer.S || !Equality.areEqual(composer.L(), buttonsHash)) {
                        s70.u(buttonsHash, composer, buttonsHash, setHash);
                    }
                    ng0.y(setModifier, composer, buttonsModifier);
                    r71 stopModifier = dy1.a();
                    hq stopLabel = fw2.d;
                    // Stop receives $onStop directly, with label fw2.d and flag 805306368.
                    ht0.j(this.$onStop, stopModifier, false, null, null, null, null, stopLabel, composer, 805306368, 508);
                    r71 retryModifier = dy1.a();
                    qd0 onRetry = this.$onRetry;
                    // The retry wrapper is kept in the composer. It is rebuilt with xg0 and stored
                    // through g0 only when f reports that onRetry changed or when L returns the
                    // sr.a marker.
                    boolean changed = composer.f(onRetry);
                    Object onRetryClick = composer.L();
                    if (changed || onRetryClick == sr.a) {
                        onRetryClick = new xg0(onRetry, 1);
                        composer.g0(onRetryClick);
                    }
                    ht0.a((qd0) onRetryClick, retryModifier, false, null, null, null, null, null, fw2.e, composer, 805306368, 508);
                    // These two closes end the buttons row and then the outer column, matching the
                    // Z calls that opened them.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return tk2.a;
            }
        }
    }
}
