/*
 * Composable lambda of two arguments. When its composer decides to run, it wraps its captured
 * layout, color, shape, font, size and theme values in a ComposeContent lambda and hands that to
 * owner. When the composer skips, it jumps to the end of the current group instead, so nothing
 * below is recomposed. Every call returns UnitObject.INSTANCE.
 */
package unnamed;

public final class ComposeTaskRunner extends IndexedKey implements Function2 {
    public final TextLayoutHolder layout;
    public final Modifier2 sizeA;
    public final ComposableWrapper owner;
    public final Converter locale;
    public final Modifier2 sizeB;
    public final Modifier2 sizeC;
    public final Modifier2 sizeD;
    public final LayoutHolder scope;
    public final ThemeHolder theme;
    public final boolean enabled;
    public final NodeConfig config;
    public final int width;
    public final IntCodec typography;
    public final int height;
    public final ColorSet colors;
    public final Density provider;
    public final Edit shapes;
    public final EndpointResolver fonts;

    public ComposeTaskRunner(ComposableWrapper owner, LayoutHolder scope, NodeConfig config, int width, int height, ColorSet colors, Edit shapes, EndpointResolver fonts, Modifier2 sizeA, Modifier2 sizeB, Modifier2 sizeC, Modifier2 sizeD, ThemeHolder theme, TextLayoutHolder layout, boolean enabled, Converter locale, IntCodec typography, Density provider) {
        super(2);
        this.owner = owner;
        this.scope = scope;
        this.config = config;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.shapes = shapes;
        this.fonts = fonts;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.sizeD = sizeD;
        this.theme = theme;
        this.layout = layout;
        this.enabled = enabled;
        this.locale = locale;
        this.typography = typography;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // Bit 0 of changed is passed as the first argument; the second is false only when the low
        // two bits are exactly 2, as with changed values of 2 or 6.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IntCodec typography = this.typography;
            Density provider = this.provider;
            LayoutHolder scope = this.scope;
            NodeConfig config = this.config;
            int width = this.width;
            int height = this.height;
            ColorSet colors = this.colors;
            Edit shapes = this.shapes;
            EndpointResolver fonts = this.fonts;
            Modifier2 sizeA = this.sizeA;
            Modifier2 sizeB = this.sizeB;
            Modifier2 sizeC = this.sizeC;
            Modifier2 sizeD = this.sizeD;
            ThemeHolder theme = this.theme;
            TextLayoutHolder layout = this.layout;
            Composer comp = composer;
            boolean enabled = this.enabled;
            Converter locale = this.locale;
            // The fields are copied into locals and passed to the constructor, so the inner lambda
            // holds the values captured by this runner rather than reading its fields later.
            ComposableWrapper content = MathUtils.composableLambda(-1835647873, new ComposeContent(scope, config, width, height, colors, shapes, fonts, sizeA, sizeB, sizeC, sizeD, theme, layout, enabled, locale, typography, provider), comp);
            Integer integer = 6;

            // owner receives the wrapped content, the same composer and the Integer 6.
            owner.invoke(content, comp, integer);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitObject.INSTANCE;
    }
}
