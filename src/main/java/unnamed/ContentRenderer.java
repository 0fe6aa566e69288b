/*
 * Renders one navigation destination per instance, chosen by variant, from a back-stack entry and
 * a composer; scope and flags are ignored. Each branch gets callback objects bound to the shared
 * repository and passes them to a screen function, returning Unit. A callback is built only when h
 * reports true for the repository or L returns SnapshotKeys.EMPTY_KEY, and the new object goes to
 * g0; otherwise the object L returned is reused. Variants 0 and 2 need a string argument from the
 * entry's bundle and fall back to InvalidRoute with the entry id when it is absent.
 */
package unnamed;

import android.os.BaseBundle;

public final class ContentRenderer implements QuadFunction {
    public final int variant;
    /**
     * Captured store that every callback built here wraps; when h reports true for it, new
     * callbacks are built.
     */
    public final ClearableStore $repository;

    public ContentRenderer(ClearableStore clearableStore, int variant) {
        this.variant = variant;
        this.$repository = clearableStore;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scope, Object entry, Object composerObject, Object flags) {
        BaseBundle bundleA;
        String string;
        String string2;
        String string3;
        String string4;
        Unit unit = Unit.INSTANCE;
        // Sentinel that, when L returns it, forces a callback to be built.
        Key emptyKey = SnapshotKeys.EMPTY_KEY;
        switch (this.variant) {
            case 0:
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Composer composer = (Composer) composerObject;
                // A null bundle is checked before getString is called.
                bundleA = backStackEntry.arguments.getBundle();
                // A missing bundle, a missing deviceId or a value StringUtils.isBlank accepts all
                // leave string3 null, so an empty or blank id takes the invalid-route branch
                // instead of reaching DeviceScreen.
                if (bundleA != null && (string2 = bundleA.getString("deviceId")) != null && !StringUtils.isBlank(string2)) {
                    string3 = string2;
                } else {
                    string3 = null;
                }
                if (string3 != null) {
                    // Branches 0 and 2 each call W with a distinct constant per outcome and close
                    // with p(false); the other variants make neither call.
                    composer.W(-330708043);
                    boolean changed = composer.h(this.$repository);
                    Object remembered = composer.L();
                    if (changed || remembered == emptyKey) {
                        remembered = new NavAction(this.$repository, 9);
                        composer.g0(remembered);
                    }
                    // DeviceScreen receives the validated id and the NavAction built with 9.
                    DeviceScreen.Content(string3, (ConditionSupplier) remembered, composer, 0);
                    composer.p(false);
                    break;
                } else {
                    composer.W(-330855820);
                    // The entry id, not the missing argument, is what InvalidRoute receives, along
                    // with a NavEffect built with a null second argument.
                    String str = backStackEntry.id;
                    boolean changed2 = composer.h(this.$repository);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == emptyKey) {
                        remembered2 = new NavEffect(this.$repository, null, 0);
                        composer.g0(remembered2);
                    }
                    BundleFactory.InvalidRoute((ComposeLambda) remembered2, composer, str);
                    composer.p(false);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObject;
                // Each of the two callbacks gets its own h and L check, so the second is decided
                // independently of the first.
                boolean changed3 = composer2.h(this.$repository);
                Object remembered3 = composer2.L();
                if (changed3 || remembered3 == emptyKey) {
                    remembered3 = new NavAction(this.$repository, 6);
                    composer2.g0(remembered3);
                }
                ConditionSupplier conditionSupplier = (ConditionSupplier) remembered3;
                boolean changed4 = composer2.h(this.$repository);
                Object remembered4 = composer2.L();
                if (changed4 || remembered4 == emptyKey) {
                    remembered4 = new NavCallback(this.$repository, 2);
                    composer2.g0(remembered4);
                }
                // Both callbacks are passed under narrower casts, Action and Converter, which the
                // built objects must implement.
                AndroidUtils.PairedBrowserList((Action) conditionSupplier, (Converter) remembered4, composer2, 0);
                break;
            case 2:
                BackStackEntry backStackEntry3 = (BackStackEntry) entry;
                Composer composer3 = (Composer) composerObject;
                bundleA = backStackEntry3.arguments.getBundle();
                // Same argument rules as variant 0, keyed on componentId.
                if (bundleA != null && (string = bundleA.getString("componentId")) != null && !StringUtils.isBlank(string)) {
                    string4 = string;
                } else {
                    string4 = null;
                }
                if (string4 != null) {
                    composer3.W(1998287565);
                    boolean changed5 = composer3.h(this.$repository);
                    Object remembered5 = composer3.L();
                    if (changed5 || remembered5 == emptyKey) {
                        remembered5 = new NavAction(this.$repository, 5);
                        composer3.g0(remembered5);
                    }
                    BundleFactory.ComponentScreen(string4, (ConditionSupplier) remembered5, composer3, 0);
                    composer3.p(false);
                    break;
                } else {
                    composer3.W(1998139602);
                    String str2 = backStackEntry3.id;
                    boolean changed6 = composer3.h(this.$repository);
                    Object remembered6 = composer3.L();
                    if (changed6 || remembered6 == emptyKey) {
                        remembered6 = new NavEffect(this.$repository, null, 1);
                        composer3.g0(remembered6);
                    }
                    BundleFactory.InvalidRoute((ComposeLambda) remembered6, composer3, str2);
                    composer3.p(false);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerObject;
                boolean changed7 = composer4.h(this.$repository);
                Object remembered7 = composer4.L();
                if (changed7 || remembered7 == emptyKey) {
                    remembered7 = new NavAction(this.$repository, 7);
                    composer4.g0(remembered7);
                }
                ConditionSupplier conditionSupplier2 = (ConditionSupplier) remembered7;
                boolean changed8 = composer4.h(this.$repository);
                Object remembered8 = composer4.L();
                if (changed8 || remembered8 == emptyKey) {
                    remembered8 = new NavAction(this.$repository, 8);
                    composer4.g0(remembered8);
                }
                // MoreScreen receives two NavAction callbacks, built with 7 and 8, in that order.
                CardScaffold.MoreScreen(conditionSupplier2, (ConditionSupplier) remembered8, composer4, 0);
                break;
            case 4:
                Composer composer5 = (Composer) composerObject;
                boolean changed9 = composer5.h(this.$repository);
                Object remembered9 = composer5.L();
                if (changed9 || remembered9 == emptyKey) {
                    remembered9 = new NavAction(this.$repository, 4);
                    composer5.g0(remembered9);
                }
                // One NavAction, built with 4, is the only argument besides the composer and 0.
                CardScaffold.Screen((ConditionSupplier) remembered9, composer5, 0);
                break;
            case 5:
                Composer composer6 = (Composer) composerObject;
                boolean changed10 = composer6.h(this.$repository);
                Object remembered10 = composer6.L();
                if (changed10 || remembered10 == emptyKey) {
                    remembered10 = new NavCallback(this.$repository, 0);
                    composer6.g0(remembered10);
                }
                PairingScreens.PairingScreen((be0) remembered10, composer6, 0);
                break;
            case 6:
                Composer composer7 = (Composer) composerObject;
                boolean changed11 = composer7.h(this.$repository);
                Object remembered11 = composer7.L();
                if (changed11 || remembered11 == emptyKey) {
                    remembered11 = new NavAction(this.$repository, 2);
                    composer7.g0(remembered11);
                }
                // This call site casts the composer to UiComposer, so the composer passed for
                // variant 6 must be one.
                MiscHelpersKt.showConnectBrowserDialog((ConditionSupplier) remembered11, (UiComposer) composer7, 0);
                break;
            default:
                // Any variant outside 0 to 6 lands here.
                Composer composer8 = (Composer) composerObject;
                boolean changed12 = composer8.h(this.$repository);
                Object remembered12 = composer8.L();
                if (changed12 || remembered12 == emptyKey) {
                    remembered12 = new NavAction(this.$repository, 3);
                    composer8.g0(remembered12);
                }
                ConditionSupplier conditionSupplier3 = (ConditionSupplier) remembered12;
                boolean changed13 = composer8.h(this.$repository);
                Object remembered13 = composer8.L();
                if (changed13 || remembered13 == emptyKey) {
                    remembered13 = new NavCallback(this.$repository, 1);
                    composer8.g0(remembered13);
                }
                // The default route mirrors variant 1's shape with NavAction 3 and NavCallback 1,
                // handing them to AndroidUtils.Screen.
                AndroidUtils.Screen(conditionSupplier3, (Converter) remembered13, composer8, 0);
                break;
        }
        // Unit is returned on every path, including the invalid-route ones.
        return unit;
    }
}
