package unnamed;

/** The real ComposeUiNode's companion, factory and setters under the name NodeListContent reads. */
public abstract class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;
    public static final na SetMeasurePolicy = na.SET_MEASURE_POLICY;
}
