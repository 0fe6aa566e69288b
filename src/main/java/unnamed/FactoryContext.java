package unnamed;

/**
 * What a ModifierFactory builds from: an optional first argument, the modifier, the mask of the
 * arguments given, the scope and the decoration scope.
 */
public final class FactoryContext {
    public final Object first;
    public final ModifierElement modifier;
    public final int mask;
    public final int scope;
    public final Object decorationScope;

    public FactoryContext(Object first, ModifierElement modifier, int mask, int scope, Object decorationScope) {
        this.first = first;
        this.modifier = modifier;
        this.mask = mask;
        this.scope = scope;
        this.decorationScope = decorationScope;
    }
}
