package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Map;

/**
 * Stand-in: Compose UI's NodeCoordinator (internal to Compose), the layout coordinates of one layer
 * of a layout node. It is the Placeable its parent measures, the measure scope of its modifier,
 * and keeps what it is given: the coordinator it wraps and the one wrapping it, its measure
 * result, size and constraints, and where it is placed; bounds are worked out from the positions
 * along that chain. Compose's layers, invalidation and notification of layout-aware nodes are not
 * run (the project's modifier chains hold no such nodes).
 */
public abstract class LayoutStateInfo extends Placeable implements IntrinsicMeasurable, MeasureScope {
    public final LayoutNode layoutNode;
    /** The coordinator this one measures, places and draws through, or null for the innermost. */
    public LayoutStateInfo wrapped;
    /** The coordinator this one is placed in, or null for the outermost. */
    public LayoutStateInfo wrappedBy;
    /** Where this is placed in wrappedBy (packed IntOffset: x high, y low), its z-index and layer block. */
    public long position;
    public float zIndex;
    public Converter layerBlock;
    public boolean isPlaced;
    /** Set while only this coordinator is placed, not the ones it wraps. */
    public boolean shallowPlacing;
    /** Set while this is placed only so that its parent can read alignment lines. */
    public boolean placingForAlignment;
    /** The measured size (packed IntSize) as the measure result gave it, before the constraints. */
    public long measuredSize;
    public long measurementConstraints;
    public DisplayDimensions measureResult;
    public final LayoutAlignmentLines alignmentLines = new LayoutAlignmentLines();

    protected LayoutStateInfo(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The last node of the modifier chain part this coordinator lays out. */
    public abstract ModifierElement getTail();

    public abstract void draw(DrawScope drawScope, DrawCallback drawCallback);

    public abstract void placeAt(long position, float zIndex, Converter layerBlock);

    /** The line's position in this coordinator, or Integer.MIN_VALUE when it has none. */
    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    /** Creates the lookahead delegate if there is none yet. */
    public abstract void ensureLookahead();

    /** The lookahead delegate, or null when the node is outside a lookahead scope. */
    public abstract NodeCoordinatorHolder getLookahead();

    @Override
    public final void placeAtOffset(long position, float zIndex, final kotlin.jvm.functions.Function1 layerBlock) {
        Converter block = null;
        if (layerBlock != null) {
            block = new Converter() {
                @Override
                public Object invoke(Object layerScope) {
                    return layerBlock.invoke(layerScope);
                }
            };
        }
        placeAt(position, zIndex, block);
    }

    @Override
    public final int get(AlignmentLine alignmentLine) {
        if (this.measureResult == null) {
            return Integer.MIN_VALUE;
        }
        return calculateAlignmentLine(alignmentLine);
    }

    /** Records where this is placed, its z-index and layer block. */
    public final void placeSelf(long position, float zIndex, Converter layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.isPlaced = true;
    }

    /** After placing: Compose tells the chain's layout-aware nodes here; the project's chains hold none. */
    public void onPlaced() {
    }

    /** After measuring: Compose tells the chain's layout-aware nodes here; the project's chains hold none. */
    public void onMeasured() {
    }

    public final LayoutAlignmentLines getAlignmentLines() {
        return this.alignmentLines;
    }

    public final void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
        setConstraints(constraints);
    }

    /** Keeps the result; the measured size is its size, and width and height that kept within the constraints. */
    public final void setMeasureResult(DisplayDimensions result) {
        this.measureResult = result;
        this.measuredSize = ((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL);
        setMeasuredSize(result.getWidth(), result.getHeight());
    }

    /** Draws this coordinator moved to where it is placed. */
    public final void drawContent(DrawScope drawScope, DrawCallback drawCallback) {
        float x = (int) (this.position >> 32);
        float y = (int) this.position;
        androidx.compose.ui.graphics.Canvas canvas = drawScope.real.getDrawContext().getCanvas();
        canvas.translate(x, y);
        draw(drawScope, drawCallback);
        canvas.translate(-x, -y);
    }

    @Override
    public final DisplayDimensions layout(int width, int height, Map alignmentLines, Converter placementBlock) {
        return new MeasuredLayout(width, height, alignmentLines, placementBlock);
    }

    /** The parent data the wrapped coordinators give, or null. */
    @Override
    public Object getParentData() {
        return this.wrapped == null ? null : this.wrapped.getParentData();
    }

    /** The coordinator this one is placed in, or null for the root. */
    public LayoutStateInfo getParentCoordinates() {
        return this.wrappedBy;
    }

    /** The lookahead delegate, or null when the node is outside a lookahead scope. */
    public NodeCoordinatorHolder getCoordinatorHolder() {
        return getLookahead();
    }

    /** Where this is in the root (packed IntOffset): the positions along the chain it is placed in. */
    private long positionInRoot() {
        long x = 0;
        long y = 0;
        for (LayoutStateInfo c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return (x << 32) | (y & 0xffffffffL);
    }

    public Bounds boundsInRoot() {
        long p = positionInRoot();
        float left = (int) (p >> 32);
        float top = (int) p;
        return new Bounds(left, top, left + this.width, top + this.height);
    }

    /** The source's bounds in this coordinator; with clipBounds, cut to this one's size. */
    public Bounds localBoundingBoxOf(LayoutStateInfo source, boolean clipBounds) {
        long from = source.positionInRoot();
        long to = positionInRoot();
        float left = (int) (from >> 32) - (int) (to >> 32);
        float top = (int) from - (int) to;
        float right = left + source.width;
        float bottom = top + source.height;
        if (clipBounds) {
            left = Math.max(0, Math.min(left, this.width));
            top = Math.max(0, Math.min(top, this.height));
            right = Math.max(left, Math.min(right, this.width));
            bottom = Math.max(top, Math.min(bottom, this.height));
        }
        return new Bounds(left, top, right, bottom);
    }
}
