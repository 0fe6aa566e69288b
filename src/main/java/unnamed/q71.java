package unnamed;

/** Compose's Modifier.Node under the decompiled name q71 (the node a um element makes, and ModifierWrapper's base); see ModifierNodeBase. */
public abstract class q71 extends ModifierNodeBase {
}
