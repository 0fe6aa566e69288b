package unnamed;

/** Compose's Modifier.Node under the decompiled name q71 (the node a um element makes); see ModifierNodeBase. */
public abstract class q71 extends ModifierNodeBase {
}
