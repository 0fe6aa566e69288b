/*
 * Draws the pairing status card as a column spaced 12 apart. It holds a colored status row chosen
 * from the PairingIssue, then titled rows for the ConnectionState label, the pairing code, an
 * optional auto-update caption, the paired browser count and the current connection count. All
 * values come from final fields, so new data needs a new instance.
 */
package unnamed;

public final class PairingStatusContent implements ComposeLambda {
    public final int browserCount;
    public final int connectionCount;
    public final String pairingCode;
    public final PairingStatus pairingCodeStatus;
    public final ConditionSupplier pairingStatusAction;
    public final PairingIssue pairingStatusModifier;
    public final ConnectionState pairingStatusText;

    public PairingStatusContent(PairingIssue pairingIssue, ConnectionState connectionState, ConditionSupplier conditionSupplier, String str, PairingStatus pairingStatus, int i, int i2) {
        this.pairingStatusModifier = pairingIssue;
        this.pairingStatusText = connectionState;
        this.pairingStatusAction = conditionSupplier;
        this.pairingCode = str;
        this.pairingCodeStatus = pairingStatus;
        this.browserCount = i;
        this.connectionCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when O returns true; its second argument is false only when the two
        // low bits of the flags equal 2, and otherwise only R is called.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Children are stacked with 12f spacing and start alignment; the setters for measure
            // policy, locals, key hash and modifier are applied to the column's node before any
            // child is emitted.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f), Alignments.start, composer, 6);
            int key = CardScaffold.currentKeyHash(composer);
            pm1 l = composer.l();
            Modifier2 modifiers = ComposeUtils.materializeModifier(composer, DefaultModifier.INSTANCE);
            UiNodeDefaults.monitor.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            AnimationUtils.applySetter(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            AnimationUtils.applySetter(UiNodeSetters.setLocals, composer, l);
            SnapshotPolicy policy = UiNodeSetters.setKeyHash;
            // The key hash setter runs only when S is true or the value read from L is not the
            // current key.
            if (composer.S || !NullSafeEquals.areEqual(composer.L(), Integer.valueOf(key))) {
                RenderUtils.updateKeyHash(key, composer, key, policy);
            }
            AnimationUtils.applySetter(UiNodeSetters.setModifier, composer, modifiers);
            PairingIssue pairingIssue = this.pairingStatusModifier;
            // Ordinal 0 shows the ConnectionState label in Gray, ordinal 1 a fixed error label in
            // Gray and ordinal 2 a fixed ready label in Pink; any other ordinal goes to
            // ErrorUtils.noWhenBranch and returns null.
            int ordinal = pairingIssue.ordinal();
            String str;
            if (ordinal == 0) {
                str = PairingScreens.statusLabel(this.pairingStatusText);
            } else if (ordinal == 1) {
                str = "Shizuku 状态异常";
            } else if (ordinal == 2) {
                str = "服务已就绪";
            } else {
                ErrorUtils.noWhenBranch();
                return null;
            }
            // The color comes from a second switch over the same ordinal, so a new PairingIssue
            // value needs a branch in both switches.
            int ordinal2 = pairingIssue.ordinal();
            long j;
            if (ordinal2 == 0) {
                j = AppColors.Gray;
            } else if (ordinal2 == 1) {
                j = AppColors.Gray;
            } else if (ordinal2 == 2) {
                j = AppColors.Pink;
            } else {
                ErrorUtils.noWhenBranch();
                return null;
            }
            Object L = composer.L();
            // SwitchLambda(12) is created only when L yields EMPTY_KEY, passed to g0 and reused on
            // later passes.
            if (L == SnapshotKeys.EMPTY_KEY) {
                L = new SwitchLambda(12);
                composer.g0(L);
            }
            // The click action and its description are passed only for PairingIssue.ShizukuIssue;
            // for the other values both arguments are null.
            StatusRows.statusRow(str, j, ColorHolder.withSemantics(DefaultModifier.INSTANCE, (Converter) L), pairingIssue == PairingIssue.ShizukuIssue ? this.pairingStatusAction : null, pairingIssue == PairingIssue.ShizukuIssue ? "Shizuku 状态异常，点击处理" : null, false, composer, 0, 32);
            PairingScreens.TitleSubtitle("信令状态", PairingScreens.statusLabel(this.pairingStatusText), composer, 6);
            PairingScreens.TitleSubtitle("连接码", this.pairingCode, composer, 6);
            // The Purple caption appears only while the status is an AvailableCode; each branch
            // calls W with its own key and then p(false), so both paths make the same pair of
            // calls.
            if (this.pairingCodeStatus instanceof AvailableCode) {
                composer.W(965333668);
                TextComposables.text("5 分钟自动更新", null, AppColors.Purple, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(StyleLocals.current)).caption, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.W(965522985);
                composer.p(false);
            }
            // The browser count gets a unit suffix, so 3 becomes "3 台", while the connection count
            // is shown as a bare number.
            PairingScreens.TitleSubtitle("已配对浏览器", this.browserCount + " 台", composer, 6);
            PairingScreens.TitleSubtitle("当前连接数", String.valueOf(this.connectionCount), composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return UnitObject.INSTANCE;
    }
}
