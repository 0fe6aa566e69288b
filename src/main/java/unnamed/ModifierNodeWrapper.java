/*
 * A layout layer that lets a LayoutModifier measure it and report its intrinsics, passing itself
 * and the wrapped inner layer each time. Placing positions this layer and, unless placement is
 * shallow, signals alignment-line changes while the inner layer briefly shares its
 * placing-for-alignment flag. Drawing draws the inner content, plus a one-pixel outline when the
 * owner shows layout bounds. A lookahead delegate exists from construction when the node has a
 * lookahead root, or ensureLookahead creates one later.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class ModifierNodeWrapper extends LayoutStateInfo {
    public LookaheadDelegate lookahead;
    public LayoutModifier modifier;
    public static final RenderContext boundsPaint;

    // a reused modifier may not carry the invalidation flag (0x200) into a different place
    public final void setModifier(LayoutModifier layoutModifier) {
        // An equal modifier, or one without bit 512, is stored. If Checks.fail returns, the early
        // return keeps the previous modifier.
        if (!layoutModifier.equals(this.modifier) && (((ModifierElement) layoutModifier).node.kindSet & 512) != 0) {
            Checks.fail();
            return;
        }
        this.modifier = layoutModifier;
    }

    @Override
    public final ModifierElement getTail() {
        return ((ModifierElement) this.modifier).node;
    }

    @Override
    public final void draw(DrawScope drawScope, DrawCallback drawCallback) {
        LayoutStateInfo inner = this.wrapped;
        // Inner content is drawn first, so the bounds outline lands on top of it.
        inner.drawContent(drawScope, drawCallback);
        if (((OwnerView) LayoutNodeUtils.owner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutStateInfo ac = this.wrapped;
            // The outline is drawn only when this layer's size differs from the inner one or the
            // inner one is offset from 0. A layer that exactly covers its child therefore adds no
            // second rectangle.
            if (ac != null && (!IntSize.areEqualPacked(this.measuredSize, ac.measuredSize) || !IntOffset.isSame(ac.position, 0L))) {
                long a = this.measuredSize;
                // Width is in the high 32 bits and height in the low 32. The half-pixel inset
                // keeps the 1px stroke inside, so 100x40 draws from 0.5,0.5 to 99.5,39.5.
                drawScope.drawRect(0.5f, 0.5f, ((int) (a >> 32)) - 0.5f, ((int) (a & 4294967295L)) - 0.5f, boundsPaint);
            }
        }
    }

    @Override
    public final void placeAt(long j, float f, Converter converter) {
        placeSelf(j, f, converter);
        // Shallow placing stops after placeSelf. Otherwise the inner layer takes this layer's
        // placing-for-alignment flag only while alignment changes are signalled, and the flag is
        // then reset to false.
        if (!this.shallowPlacing) {
            onPlaced();
            LayoutStateInfo ac = this.wrapped;
            ac.placingForAlignment = this.placingForAlignment;
            getAlignmentLines().onAlignmentsChanged();
            ac.placingForAlignment = false;
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        NodeCoordinatorHolder holder = this.lookahead;
        // With a lookahead delegate, the value comes from its stored table, and a negative index
        // yields Integer.MIN_VALUE for an absent line. Without one, MeasureUtils.lookup computes
        // it.
        if (holder != null) {
            AlignmentHelper mapping = holder.helper;
            int i = mapping.get(alignmentLine);
            if (i >= 0) {
                return mapping.values[i];
            }
            return Integer.MIN_VALUE;
        }
        return MeasureUtils.lookup(this, alignmentLine);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutStateInfo ac = this.wrapped;
        return layoutModifier.minIntrinsicHeight(this, ac, i);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are recorded before the modifier measures, and onMeasured runs only after
        // the result is stored. The layer returns itself as the Placeable.
        setMeasurementConstraints(j);
        LayoutModifier layoutModifier = this.modifier;
        LayoutStateInfo ac = this.wrapped;
        setMeasureResult(layoutModifier.measure(this, ac, j));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutStateInfo ac = this.wrapped;
        return layoutModifier.maxIntrinsicHeight(this, ac, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutStateInfo ac = this.wrapped;
        return layoutModifier.minIntrinsicWidth(this, ac, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        LayoutStateInfo ac = this.wrapped;
        return layoutModifier.maxIntrinsicWidth(this, ac, i);
    }

    @Override
    public final void ensureLookahead() {
        // Creates the delegate at most once. The constructor already creates it when the node has
        // a lookahead root.
        if (this.lookahead == null) {
            this.lookahead = new LookaheadDelegate(this);
        }
    }

    @Override
    public final NodeCoordinatorHolder getLookahead() {
        return this.lookahead;
    }

    static {
        // Shared static paint for the bounds outline: bounds color with a stroke width of 1.
        RenderContext graphicsContext = CommonUtils.createPaint();
        int baseColor = Colors.baseColor;
        graphicsContext.setColor(Colors.boundsColor);
        graphicsContext.setStrokeWidth(1.0f);
        graphicsContext.setStyle(1);
        boundsPaint = graphicsContext;
    }

    public ModifierNodeWrapper(LayoutNode node, LayoutModifier wrappedModifier) {
        super(node);
        this.modifier = wrappedModifier;
        this.lookahead = node.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
        // Unlike setModifier, construction rejects bit 512 in every case, and the throw ensures
        // construction never completes for such a modifier.
        if ((((ModifierElement) wrappedModifier).node.kindSet & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }
}
