/*
 * Declares two composable functions that use the composer's restart groups so each can be skipped
 * when its inputs are unchanged and rerun later with the same arguments. Shadow shows content in a
 * card scaffold whose body receives the shadow color and a modifier built from a remembered
 * converter; ShadowBackdrop pads a modifier and draws behind it.
 */
package unnamed;

public abstract class ShadowKt {
    /**
     * Equals 50 / 2.4142137, about 20.71, and is one of the two padding amounts in ShadowBackdrop.
     */
    public static final float blurRadius = 25.0f * 2.0f / 2.4142137f;

    public static final void Shadow(ShadowSpec content, Modifier glassEffectModifier, long shadowColor, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Bit 4 or 2 records whether content changed, bit 32 or 16 whether the modifier changed,
        // and 0x80 is always set.
        int dirty = (composer.changed(content) ? 4 : 2) | changed | (composer.changed(glassEffectModifier) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                dirtyAfterDefaults = dirty & ~0x380;
                // unspecified default value
                shadowColor = 9205357640488583168L;
            }
            composer.endDefaults();
            int contentBits = dirtyAfterDefaults & 0xe;
            boolean invalid = contentBits == 4;
            Object remembered = composer.rememberedValue();
            // The converter is rebuilt only when content changed (content bits equal 4) or nothing
            // was remembered yet, so it survives recompositions with the same content.
            if (invalid || remembered == ComposerCompanion.Empty) {
                remembered = new k3(5, content);
                composer.updateRememberedValue(remembered);
            }
            Modifier modifier = ColorHolder.apply(glassEffectModifier, (Converter) remembered);
            CardScaffold.show(content, Alignments.DEFAULT, ListContent.composableLambda(-1653527038, new o6(shadowColor, modifier), composer), composer, contentBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns Shadow with the same arguments captured here.
            scope.block = new p6(content, glassEffectModifier, shadowColor, changed);
        }
    }

    public static final void ShadowBackdrop(Modifier glassEffectModifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int useDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means no modifier was passed, so the change check is skipped and
        // DefaultModifier is used.
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(glassEffectModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                glassEffectModifier = DefaultModifier.INSTANCE;
            }
            EmptyBox.render(composer, DrawModifiers.drawBehind(PaddingUtils.padding(glassEffectModifier, blurRadius, 25.0f), t6.h));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new q6(glassEffectModifier, changed, defaults);
        }
    }
}
