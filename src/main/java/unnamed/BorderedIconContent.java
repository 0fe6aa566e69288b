/*
 * Emits one layout node through the composer that wraps caller-supplied content. The node gets
 * full width, padding taken from a ContentLayout, extra symmetric padding, a shape, and a default
 * decoration when filled is set. invoke first works out the change flags for its ContentLayout
 * argument, then lets composer.O decide whether to run the body or call R. The body builds the
 * modifier and a measure policy with 14-unit spacing. It then calls, in this order, Z, then k or
 * j0, the node setters and the content lambda, and closes with p(true).
 */
package unnamed;

public final class BorderedIconContent implements ThreeArgFunction {
    /**
     * When true, invoke chains TaskInfoUtils.defaultDecoration onto the base decoration o71.a;
     * when false, o71.a is used unchanged.
     */
    public final boolean filled;

    /**
     * Called once per pass that runs the body, with ColumnContent.INSTANCE and flags 6, after all
     * node setters have been applied.
     */
    public final ComposableWrapper content;

    public BorderedIconContent(boolean z, ComposableWrapper composableWrapper) {
        this.filled = z;
        this.content = composableWrapper;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentLayout contentLayout = (ContentLayout) obj;
        xe0 composer = (xe0) obj2;
        int intValue = (Integer) obj3;
        // Bits under mask 6 record the first argument's change state. If neither is set, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored, so incoming 0 with f
        // returning true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(contentLayout) ? 4 : 2;
        }
        // O receives bit 0 and whether the flags under mask 19 differ from 18. For example, flags
        // 18 make the second argument false. When O returns false, only R runs and no node is
        // emitted.
        if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
            composer.R();
        } else {
            r71 decoration = o71.a;
            // The base modifier is built inside-out: full width, then the ContentLayout padding,
            // then symmetric padding of 16 and 8, then the shape ShapeSpec(3, 1).
            r71 combined = UiFunctions.withShape(MutatorMutexRunner.applySymmetricPadding(MutatorMutexRunner.applyPadding(PaddingUtils.fullWidth, contentLayout), 16.0f, 8.0f), new ShapeSpec(3, 1));
            if (this.filled) {
                // Each branch opens its own keyed group with W and closes it with p(false), so the
                // filled and unfilled paths use distinct group keys.
                composer.W(997833613);
                decoration = TaskInfoUtils.decorate(decoration, TaskInfoUtils.defaultDecoration(composer));
                composer.p(false);
            } else {
                composer.W(997931635);
                composer.p(false);
            }
            xo policy = PairRemember.measurePolicy(new Spacing(14.0f), Alignments.horizontal, composer, 6);
            int compositeKeyHash = CompositionKeys.currentKeyHash(composer);
            pm1 currentCompositionLocalMap = composer.l();
            // The decoration is chained after the shaped base with d, and the result is
            // materialized for the node setter below.
            r71 viewModifier = UiFunctions.materializeModifier(composer, combined.d(decoration));
            NodeFactory constructor = NodeSetters.constructor;
            composer.Z();
            // When composer.S is true, the node is built from NodeSetters.constructor via k;
            // otherwise j0 is called instead.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            AnimationUtils.applySetter(NodeSetters.setMeasurePolicy, composer, policy);
            AnimationUtils.applySetter(NodeSetters.setLocalMap, composer, currentCompositionLocalMap);
            SnapshotPolicy setCompositeKeyHash = NodeSetters.setKeyHash;
            // The key hash setter runs only when composer.S is true or the value from L differs
            // from the current hash.
            if (composer.S || !NullSafeEquals.areEqual(composer.L(), compositeKeyHash)) {
                RenderUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            AnimationUtils.applySetter(NodeSetters.setModifier, composer, viewModifier);
            this.content.invoke(ColumnContent.INSTANCE, composer, 6);
            composer.p(true);
        }
        return UnitObject.INSTANCE;
    }
}
