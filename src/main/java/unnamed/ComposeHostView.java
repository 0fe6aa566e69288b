/*
 * Hosts composable content kept in an observable state: setContent stores a lambda and creates the
 * composition once the view is attached or has a compose view context, and Content invokes the
 * stored lambda when it is non-null. The flag handed to the base class stays false until the first
 * setContent call.
 */
package unnamed;

public final class ComposeHostView extends ComposeViewBase {

    public final MutableState contentState;
    public boolean shouldCreateCompositionOnAttachedToWindow;

    public ComposeHostView(TaskRunner taskRunner) {
        super(taskRunner);
        this.contentState = MiscHelpersKt.mutableStateOf(null);
    }

    @Override // unnamed.ComposeViewBase
    public final void Content(Composer composer, int changed) {
        composer.X(420213850);
        // Example: with changed 0, h(this) true gives 4, so length & 3 is 0 and the second
        // argument is true; h false gives 2, making it false.
        int length = (composer.h(this) ? 4 : 2) | changed;
        if (composer.O(length & 1, (length & 3) != 2)) {
            ComposeLambda composeLambda = (ComposeLambda) this.contentState.getValue();
            if (composeLambda == null) {
                composer.W(-1238823553);
            } else {
                composer.W(98585282);
                composeLambda.invoke(composer, 0);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        RecomposeScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RestartLambda(changed, 3, this);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    public final void setContent(ComposeLambda composeLambda) {
        this.shouldCreateCompositionOnAttachedToWindow = true;
        this.contentState.setValue(composeLambda);
        // Without a window or context, creation waits for attachment, where the flag now reads
        // true.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }
}
