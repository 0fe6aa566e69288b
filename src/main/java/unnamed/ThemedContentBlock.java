/*
 * Wraps content in a themed block. When the composer allows execution, it reads the theme from
 * composition locals and takes its density. It then wraps a ContentLambda over the layout and
 * content function as a composable and passes it, with durationMillis, to FloatMath.animate.
 * Otherwise it skips to the group end. It always returns the unit object.
 */
package unnamed;

public final class ThemedContentBlock implements Function2 {

    // 执行键3：传给内容容器的 long 参数

    public final long durationMillis;

    // 执行键2：布局方式

    public final ContentLayout contentLayout;

    // 执行键1：实际内容函数

    public final ThreeArgFunction content;



    // 构造函数：保存执行所需的关键参数

    public ThemedContentBlock(long durationMillis, ContentLayout contentLayout, ThreeArgFunction content) {

        // 保存 long 参数

        this.durationMillis = durationMillis;

        // 保存布局方式

        this.contentLayout = contentLayout;

        // 保存内容函数

        this.content = content;

    }



    @Override

    public final Object invoke(Object composerObject, Object obj) {

        Composer composer = (Composer) composerObject;

        // 获取第二个参数：dirty 位掩码

        int dirty = ((Number)obj).intValue();

        // 检查组合器是否可以执行本组合

        boolean shouldComposing = composer.shouldExecute(dirty & 1, (dirty & 0b11) != 2);

        // The check above is false only when the low two bits of dirty equal 2. For example, dirty
        // 2 gives false, while dirty 3 or 0 gives true.
        if (shouldComposing) {

            // 从组合局部值中读取主题对象，并取其 density 字段

            TypeStyle density = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).density;



            // 缓存生成组合内容的 composable 函数，供布局容器使用

            ComposableWrapper animatedContent = MathUtils.composableLambda(

                    417635459,

                    new ContentLambda(0, contentLayout, content),

                    composer

            );



            // 调用内容容器，传入 long 参数、density 和内容函数

            FloatMath.animate(durationMillis, density, animatedContent, composer, 384);

        } else {

            // 不满足执行条件，跳过到组合结束

            composer.skipToGroupEnd();

        }

        // 返回 Unit，满足 Function2 接口

        return UnitObject.INSTANCE;

    }

}
