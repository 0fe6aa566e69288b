/*
 * Layout and semantics node that lets its single child grow without limit along one axis, chosen
 * by vertical, and reports a size clipped to the incoming constraints. Each measure pass writes
 * the overflow as the maximum value in the shared IntrinsicState, clamps the current value to it
 * and stores the viewport size, so those states follow the latest measurement. The intrinsic
 * queries and the semantics range action follow the same vertical flag.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class IntrinsicSizeNode extends ModifierNodeBase implements IntrinsicMeasureModifier, SemanticsModifier
{
    public IntrinsicState state;

    public boolean vertical;

    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope intrinsicScope, final IntrinsicMeasurable intrinsicMeasurable, final int n)
    {
        // In vertical mode height intrinsics ignore n and ask the child with Integer.MAX_VALUE;
        // horizontal mode passes n through. minIntrinsicHeight follows the same rule.
        if (this.vertical)
        {
            return intrinsicMeasurable.maxIntrinsicHeight(Integer.MAX_VALUE);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(n);
    }

    @Override
    public final void applySemantics(final SemanticsBuilder semantics)
    {
        // Both orientations register the same action, built from two callbacks constructed with 0
        // and 1; only the key differs, verticalRange or horizontalRange.
        SemanticsKeys.configure(semantics);
        final SemanticsAction semanticsAction = new SemanticsAction(new SemanticsCallback(this, 0), new SemanticsCallback(this, 1));
        if (this.vertical)
        {
            final SemanticsPropertyKey w = SemanticsProperties.verticalRange;
            final kw0 property = SemanticsKeys.properties[13];
            semantics.set(w, semanticsAction);
            return;
        }
        final SemanticsPropertyKey v = SemanticsProperties.horizontalRange;
        final kw0 property = SemanticsKeys.properties[12];
        semantics.set(v, semanticsAction);
    }

    @Override
    public final DisplayDimensions measure(final MeasureScope measureScope, final IntrinsicMeasurable intrinsicMeasurable, final long constraints)
    {
        NullSafeEquals.checkConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int cross;
        if (this.vertical)
        {
            cross = Integer.MAX_VALUE;
        }
        else
        {
            cross = Constraints.maxHeight(constraints);
        }
        int main;
        if (this.vertical)
        {
            main = Constraints.maxWidth(constraints);
        }
        else
        {
            main = Integer.MAX_VALUE;
        }
        // Vertical mode keeps the incoming maximum width and passes Integer.MAX_VALUE as the
        // height bound; horizontal mode does the reverse, so the child is unbounded only along the
        // chosen axis.
        final Placeable placeable = intrinsicMeasurable.measure(Constraints.createConstraints(constraints, 0, main, 0, cross, 5));
        int height = placeable.height;
        // The node reports no more than the incoming maximums, so a larger child never enlarges
        // the node.
        height = Math.min(height, Constraints.maxHeight(constraints));
        int width = placeable.width;
        width = Math.min(width, Constraints.maxWidth(constraints));
        // Overflow is the height excess when vertical and the width excess otherwise. A child 500
        // high under a 300 maximum gives 200.
        final int n2 = placeable.height - height;
        int a;
        if (this.vertical)
        {
            a = n2;
        }
        else
        {
            a = placeable.width - width;
        }
        final IntrinsicState c = this.state;
        final LauncherHandler maxValueState = c.maxValueState;
        final LauncherHandler valueState = c.valueState;
        // The maximum is written before the value is clamped: a value of 250 with a new overflow
        // of 200 ends at 200, and a child that now fits sets the maximum to 0 and drops any
        // positive value to 0.
        maxValueState.setIntValue(a);
        final Snapshot f = SnapshotUtils.takeCurrent();
        Converter converter;
        if (f != null)
        {
            converter = f.getReadObserver();
        }
        else
        {
            converter = null;
        }
        // The comparison and write run in a nested snapshot taken from the current one, with its
        // read observer saved; the finally block restores both even if the write throws.
        final Snapshot nested = SnapshotUtils.takeNested(f);
        try
        {
            if (valueState.getIntValue() > a)
            {
                valueState.setIntValue(a);
            }
        }
        finally
        {
            SnapshotUtils.restore(f, nested, converter);
        }
        final IntrinsicState c2 = this.state;
        int viewportSize;
        if (this.vertical)
        {
            // The viewport takes height when vertical and width otherwise.
            viewportSize = height;
        }
        else
        {
            viewportSize = width;
        }
        c2.viewportSizeState.setIntValue(viewportSize);
        // The AlignmentBlock receives the overflow and the measured child, while the node itself
        // reports the clipped width and height.
        return measureScope.layout(width, height, LayoutDefaults.alignmentLines, new AlignmentBlock(this, a, placeable));
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicScope intrinsicScope, final IntrinsicMeasurable intrinsicMeasurable, final int n)
    {
        if (this.vertical)
        {
            return intrinsicMeasurable.minIntrinsicHeight(Integer.MAX_VALUE);
        }
        return intrinsicMeasurable.minIntrinsicHeight(n);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope intrinsicScope, final IntrinsicMeasurable intrinsicMeasurable, final int n)
    {
        // Width queries mirror the height ones: vertical passes n through, horizontal substitutes
        // Integer.MAX_VALUE.
        if (this.vertical)
        {
            return intrinsicMeasurable.minIntrinsicWidth(n);
        }
        return intrinsicMeasurable.minIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope intrinsicScope, final IntrinsicMeasurable intrinsicMeasurable, final int n)
    {
        if (this.vertical)
        {
            return intrinsicMeasurable.maxIntrinsicWidth(n);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(Integer.MAX_VALUE);
    }
}
