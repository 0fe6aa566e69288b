/*
 * Emits setup content inside a column scope. When the composer allows execution, it places two
 * columns, each with the default arrangement and spacing 14. The first is built from the app key
 * and context. The second is built from alwaysShow, the context and the title, subtitle and icon
 * states. Otherwise it skips to the group end. It always returns the unit object.
 */
package unnamed;

import android.content.Context;

public final class HostSetupContent implements ThreeArgFunction {
    public final String appKey;
    public final Context context;
    public final boolean alwaysShow;
    public final StateHolder titleState;
    public final StateHolder subtitleState;
    public final StateHolder iconState;

    public HostSetupContent(
            String appKey,
            Context context,
            boolean alwaysShow,
            StateHolder titleState,
            StateHolder subtitleState,
            StateHolder iconState) {
        super();
        this.appKey = appKey;
        this.context = context;
        this.alwaysShow = alwaysShow;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
    }




    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object obj) {
        ColumnScope columnScope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) obj;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed 16 masks to 16 and gives false, changed 17 masks to 17 and gives true,
        // and changed 0 gives true.
        boolean shouldExecute = composer.shouldExecute((changed & 0b1), (changed & 0b10001) != 16);
        if (shouldExecute) {
            Arrangement arrangement = PaddingUtils.DEFAULT_ARRANGEMENT;
            SectionLayouts.column(arrangement, 14.0f, MathUtils.composableLambda(1789933507, new ParameterizedLambda(8, appKey, context), composer), composer, 438);
            SectionLayouts.column(arrangement, 14.0f, MathUtils.composableLambda(-1572500166, new SetupSectionLambda(alwaysShow, titleState, context, subtitleState, iconState), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
