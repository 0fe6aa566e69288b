package unnamed;

/** The labels of the incoming-request sheet's buttons under their obfuscated name: d reject, e allow. */
public abstract class fw2 {
    public static final ComposableAdapter d = xe0.content(-1585410395, new TitleContent("拒绝", 1));
    public static final ComposableAdapter e = xe0.content(-1585410394, new TitleContent("允许连接", 1));
}
