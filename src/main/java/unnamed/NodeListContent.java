/*
 * Composes an app selection screen from the state in stateValue, choosing the layout by its
 * status. Loading shows a loading message and a failed result shows a failure message. A loaded
 * list gives a column with a summary surface of the selected apps, then the list or an empty
 * message, then an optional message line. An app counts as selected when the state's items contain
 * its id. The navigator, item actions and converter are only handed on to the lambda that renders
 * list items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeListContent implements ThreeArgFunction {
    public final MutableState2 stateValue;
    public final Navigator navigator;
    public final ItemActions itemActions;
    public final Converter pageHandler;

    public NodeListContent(StateHolder stateValue, Navigator selectableListState, ItemActions toggleSelection, Converter selectAll) {
        this.stateValue = stateValue;
        this.navigator = selectableListState;
        this.itemActions = toggleSelection;
        this.pageHandler = selectAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer $composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Same skip rule as the other composable lambdas: changed & 17 equal to 16 lets the
        // composer skip to the group end.
        if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            MutableState2 stateValue = this.stateValue;
            // Each status branch opens its own replace group with a distinct key, so the composer
            // can tell the layouts apart when the status changes.
            LoadedState2 loadState = ((ListUiState) stateValue.getValue()).status;
            if (NullSafeEquals.equal(loadState, LoadingState.INSTANCE)) {
                $composer.startReplaceGroup(-1036068484);
                StatusMessage.render(PaddingUtils.defaultModifier, 14.0f, NullSafeEquals.loadingContent, $composer, 438);
                $composer.end(false);
            } else if (loadState instanceof FailedResult) {
                $composer.startReplaceGroup(-1035677760);
                StatusMessage.render(PaddingUtils.defaultModifier, 14.0f, MathUtils.composable(1195841515, new SwitchingLambda(6, loadState), $composer), $composer, 438);
                $composer.end(false);
            } else if (loadState instanceof LoadedAppsState) {
                $composer.startReplaceGroup(-1035097843);
                List all = ((LoadedAppsState) loadState).apps;
                // Keeps, in list order, the apps whose id is in the state's items. The state value
                // is read again for each app.
                ArrayList selectedApps = new ArrayList<>();
                Iterator it = all.iterator();
                while (it.hasNext()) {
                    Object next2 = it.next();
                    HostLauncherApp app = (HostLauncherApp) next2;
                    if (((ListUiState) stateValue.getValue()).items.contains(app.info.getId())) {
                        selectedApps.add(next2);
                    }
                }
                ModifierChain modifierChain = PaddingUtils.sectionModifier;
                // Column policy with 12-unit spacing between children, arranged from the top.
                ColumnMeasurePolicy rememberPair = PairRemember.rememberPair(new Spacing(12.0f), Arrangements.Top, $composer, 6);
                int keyHash = CardScaffold.currentCompositeKeyHash($composer);
                pm1 persistentMap2 = $composer.l();
                Modifier2 materialize = ModifierHelper.materialize($composer, modifierChain);
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = LayoutNodes.constructor;
                // Emits the column node directly: it is created on first insertion and reused
                // afterwards. Measure policy, locals, key hash and modifier are then applied. The
                // key hash is reapplied only when inserting or when the remembered value differs
                // from it.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                AnimationUtils.set(LayoutNodes.setMeasurePolicy, $composer, rememberPair);
                AnimationUtils.set(LayoutNodes.setLocals, $composer, persistentMap2);
                KeyHashSetter setKeyHash = LayoutNodes.setCompositeKeyHash;
                if ($composer.inserting || !NullSafeEquals.equal($composer.rememberedValue(), keyHash)) {
                    CommonUtils.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                AnimationUtils.set(LayoutNodes.setModifier, $composer, materialize);
                ModifierChain modifier3 = PaddingUtils.defaultModifier;
                // Summary surface with 16-unit rounded corners, Cyan fill and a 1-unit Amber
                // border at 0.45 alpha; its content lists only the selected apps.
                Surface.surface(modifier3, Shapes.rounded(16.0f), AppColors.Cyan, 0L, CardScaffold.border(1.0f, ColorSpace2.withAlpha(0.45f, AppColors.Amber)),
                        MathUtils.composable(-1874689501, new NodeListLambda(0, selectedApps), $composer), $composer, 12582918, 56);
                // An empty app list shows the empty message in place of the list, but the summary
                // surface above is still shown.
                if (all.isEmpty()) {
                    $composer.startReplaceGroup(-72365812);
                    StatusMessage.render(modifier3, 14.0f, NullSafeEquals.emptyContent, $composer, 438);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-71750400);
                    ListContainer.render(new BorderSpec(1.0f, true).applyTo(modifier3), null,
                            MathUtils.composable(-1285304446, new ItemsContentLambda(this.navigator, all, stateValue, this.itemActions, this.pageHandler), $composer),
                            $composer, 3072);
                    $composer.end(false);
                }
                // A non-empty message adds a small text line. Its semantics block is remembered
                // once because CasedLambda(18) takes only a constant. An empty message still opens
                // and closes an empty group.
                if (((ListUiState) stateValue.getValue()).message.length() > 0) {
                    $composer.startReplaceGroup(-69407172);
                    String textValue = ((ListUiState) stateValue.getValue()).message;
                    Object localItem = $composer.rememberedValue();
                    if (localItem == SnapshotKeys.EMPTY_KEY) {
                        localItem = new CasedLambda(18);
                        $composer.updateRememberedValue(localItem);
                    }
                    Converter semanticsBlock = (Converter) localItem;
                    TextBlock.text(textValue, Semantics.apply(BaseModifier.INSTANCE, semanticsBlock), AppColors.Accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) $composer.consume(TypographyLocal.current)).smallText, $composer, 0, 0, 131064);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-69009318);
                    $composer.end(false);
                }
                // end(true) closes the reusable column node, and end(false) closes this branch's
                // replace group.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2111628404);
                $composer.end(false);
                // Any other status type is logged as unexpected, and null is returned instead of
                // the unit value.
                ErrorUtils.logUnexpected();
                return null;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
