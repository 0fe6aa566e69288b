/*
 * Per-node bookkeeping for measure and layout passes: pending flags, the current LayoutNodeState,
 * placement order counters, a measure delegate created here and an optional lookahead delegate.
 * Its main job is counting coordinate use: a node contributes one to its own count while either of
 * its placement flags is set, and a count crossing to or from zero adds or removes one on the
 * parent's count. As long as every change goes through the setters, a nonzero count means this
 * node or some descendant used coordinates during placement. Lookahead keeps a separate, identical
 * set of flags and counters, and performLookaheadMeasure and updateParentData push changes to the
 * parent as remeasure requests.
 */
package unnamed;

public final class LayoutPassScope
{
    public boolean measurePending;

    public boolean layoutPending;

    public boolean lookaheadMeasurePending;

    public boolean lookaheadLayoutPending;

    public boolean lookaheadLayoutPendingForAlignment;

    public int childPlaceOrder;

    public int childLookaheadPlaceOrder;

    public boolean coordinatesUsedDuringModifierPlacement;

    public boolean coordinatesUsedDuringPlacement;

    /**
     * Own contribution plus one per child whose count is nonzero; writing it directly skips the
     * parent update, so go through setChildrenUsingCoordinates.
     */
    public int childrenUsingCoordinates;

    public boolean lookaheadCoordinatesUsedDuringModifierPlacement;

    public boolean lookaheadCoordinatesUsedDuringPlacement;

    /**
     * Lookahead counterpart of childrenUsingCoordinates, kept in step by
     * setChildrenUsingLookaheadCoordinates.
     */
    public int childrenUsingLookaheadCoordinates;

    /**
     * Null when the node has no lookahead pass; performLookaheadMeasure then does nothing and
     * updateParentData skips its lookahead half.
     */
    public LookaheadDelegate lookaheadDelegate;

    public final LayoutNode node;

    public LayoutNodeState state;

    public final NodeMeasurePassDelegate measureDelegate;

    public LayoutPassScope(final LayoutNode owner)
    {
        this.node = owner;
        this.state = LayoutNodeState.Idle;
        this.measureDelegate = new NodeMeasurePassDelegate(this);
    }

    public final LayoutStateInfo getOuterStateInfo()
    {
        return this.node.nodeChain.outer;
    }

    public final void onCoordinatesUsed()
    {
        final LayoutNodeState current = this.node.passScope.state;
        // In either laying-out state, use while the delegate is laying out children counts as
        // modifier placement, and any other use counts as placement.
        if (current == LayoutNodeState.LayingOut || current == LayoutNodeState.LookaheadLayingOut)
        {
            if (this.measureDelegate.layingOutChildren)
            {
                this.setCoordinatesUsedDuringModifierPlacement(true);
            }
            else
            {
                this.setCoordinatesUsedDuringPlacement(true);
            }
        }
        // Lookahead layout also sets a lookahead flag, so one use in that state marks both sets; a
        // missing lookahead delegate counts as not laying out children.
        if (current == LayoutNodeState.LookaheadLayingOut)
        {
            final LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.layingOutChildren)
            {
                this.setLookaheadCoordinatesUsedDuringModifierPlacement(true);
                return;
            }
            this.setLookaheadCoordinatesUsedDuringPlacement(true);
        }
    }

    public final void performLookaheadMeasure(final long lookaheadConstraints)
    {
        final LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate == null)
        {
            return;
        }
        final LayoutPassScope layoutPassScope = lookaheadDelegate.scope;
        // The state reads LookaheadMeasuring only while the measure block runs and is set back to
        // Idle at the end.
        layoutPassScope.state = LayoutNodeState.LookaheadMeasuring;
        final LayoutNode owner = layoutPassScope.node;
        layoutPassScope.lookaheadMeasurePending = false;
        lookaheadDelegate.constraints = lookaheadConstraints;
        final SnapshotObserver snapshotObserver = ((OwnerView) LayoutNodeUtils.getOwner(owner)).getSnapshotObserver();
        final PlaceableScope measureBlock = lookaheadDelegate.measureBlock;
        final ValueMapper measureCallback = snapshotObserver.lookaheadMeasureCallback;
        // Runs measureBlock through the owner's snapshot observer, keyed by this node with the
        // lookahead measure callback.
        snapshotObserver.observer.observeReads(owner, measureCallback, measureBlock);
        // Every lookahead measure here is followed by pending lookahead layout, including the
        // alignment variant.
        layoutPassScope.lookaheadLayoutPending = true;
        layoutPassScope.lookaheadLayoutPendingForAlignment = true;
        final boolean lookaheadRoot = CommonHelpers.isLookaheadRoot(owner);
        final NodeMeasurePassDelegate delegate = layoutPassScope.measureDelegate;
        // A lookahead root marks its regular pass for remeasure and relayout; any other node only
        // flags the regular delegate as measured once.
        if (lookaheadRoot)
        {
            delegate.remeasurePending = true;
            delegate.relayoutPending = true;
        }
        else
        {
            delegate.measuredOnce = true;
        }
        layoutPassScope.state = LayoutNodeState.Idle;
    }

    public final void setChildrenUsingCoordinates(final int count)
    {
        final int previous = this.childrenUsingCoordinates;
        this.childrenUsingCoordinates = count;
        // Only a change between zero and nonzero is passed upward: 0 to 2 adds one to the parent,
        // 2 to 3 changes nothing, 1 to 0 removes one.
        final boolean b = previous == 0;
        final boolean b2 = count == 0;
        if (b != b2)
        {
            final LayoutNode parent = this.node.getParent();
            // The update recurses through the parent's setter and stops at the first ancestor
            // whose count stays on the same side of zero, or at the root.
            final LayoutPassScope layoutPassScope = (parent != null) ? parent.passScope : null;
            if (layoutPassScope != null)
            {
                int n = layoutPassScope.childrenUsingCoordinates;
                if (b2)
                {
                    --n;
                }
                else
                {
                    ++n;
                }
                layoutPassScope.setChildrenUsingCoordinates(n);
            }
        }
    }

    public final void setChildrenUsingLookaheadCoordinates(final int count)
    {
        final int previous = this.childrenUsingLookaheadCoordinates;
        this.childrenUsingLookaheadCoordinates = count;
        final boolean b = previous == 0;
        final boolean b2 = count == 0;
        // Same zero-crossing rule as setChildrenUsingCoordinates, applied to the lookahead
        // counters.
        if (b != b2)
        {
            final LayoutNode parent = this.node.getParent();
            final LayoutPassScope layoutPassScope = (parent != null) ? parent.passScope : null;
            if (layoutPassScope != null)
            {
                int n = layoutPassScope.childrenUsingLookaheadCoordinates;
                if (b2)
                {
                    --n;
                }
                else
                {
                    ++n;
                }
                layoutPassScope.setChildrenUsingLookaheadCoordinates(n);
            }
        }
    }

    public final void setCoordinatesUsedDuringPlacement(final boolean used)
    {
        // Setting the value it already has returns here, so the count moves at most once per real
        // flip.
        if (this.coordinatesUsedDuringPlacement == used)
        {
            return;
        }
        this.coordinatesUsedDuringPlacement = used;
        // The two flags share one unit of the count: it rises only when the first of them turns on
        // and falls only when the last turns off, so with modifier placement already set, turning
        // this one on leaves the count alone.
        if (used && !this.coordinatesUsedDuringModifierPlacement)
        {
            this.setChildrenUsingCoordinates(this.childrenUsingCoordinates + 1);
        }
        else if (!used && !this.coordinatesUsedDuringModifierPlacement)
        {
            this.setChildrenUsingCoordinates(this.childrenUsingCoordinates - 1);
        }
    }

    public final void setCoordinatesUsedDuringModifierPlacement(final boolean used)
    {
        if (this.coordinatesUsedDuringModifierPlacement == used)
        {
            return;
        }
        this.coordinatesUsedDuringModifierPlacement = used;
        // Mirror of setCoordinatesUsedDuringPlacement with the two flags' roles swapped.
        if (used && !this.coordinatesUsedDuringPlacement)
        {
            this.setChildrenUsingCoordinates(this.childrenUsingCoordinates + 1);
        }
        else if (!used && !this.coordinatesUsedDuringPlacement)
        {
            this.setChildrenUsingCoordinates(this.childrenUsingCoordinates - 1);
        }
    }

    public final void setLookaheadCoordinatesUsedDuringPlacement(final boolean used)
    {
        if (this.lookaheadCoordinatesUsedDuringPlacement == used)
        {
            return;
        }
        this.lookaheadCoordinatesUsedDuringPlacement = used;
        // Same shared-unit rule for the lookahead pair of flags.
        if (used && !this.lookaheadCoordinatesUsedDuringModifierPlacement)
        {
            this.setChildrenUsingLookaheadCoordinates(this.childrenUsingLookaheadCoordinates + 1);
        }
        else if (!used && !this.lookaheadCoordinatesUsedDuringModifierPlacement)
        {
            this.setChildrenUsingLookaheadCoordinates(this.childrenUsingLookaheadCoordinates - 1);
        }
    }

    public final void setLookaheadCoordinatesUsedDuringModifierPlacement(final boolean used)
    {
        if (this.lookaheadCoordinatesUsedDuringModifierPlacement == used)
        {
            return;
        }
        this.lookaheadCoordinatesUsedDuringModifierPlacement = used;
        if (used && !this.lookaheadCoordinatesUsedDuringPlacement)
        {
            this.setChildrenUsingLookaheadCoordinates(this.childrenUsingLookaheadCoordinates + 1);
        }
        else if (!used && !this.lookaheadCoordinatesUsedDuringPlacement)
        {
            this.setChildrenUsingLookaheadCoordinates(this.childrenUsingLookaheadCoordinates - 1);
        }
    }

    public final void updateParentData()
    {
        final NodeMeasurePassDelegate c = this.measureDelegate;
        final LayoutPassScope m = c.scope;
        final Object m2 = c.parentData;
        final LayoutNode a = this.node;
        // Parent data is refreshed only when it is dirty and either the cached or the current
        // outer value is non-null, so a node that never had parent data sends no remeasure
        // request.
        if ((m2 != null || m.getOuterStateInfo().getParentData() != null) && c.parentDataDirty)
        {
            c.parentDataDirty = false;
            c.parentData = m.getOuterStateInfo().getParentData();
            final LayoutNode parent = a.getParent();
            if (parent != null)
            {
                LayoutNode.requestRemeasure(parent, false, 7);
            }
        }
        final LookaheadDelegate d = this.lookaheadDelegate;
        if (d != null)
        {
            final LayoutPassScope a2 = d.scope;
            // This return ends the whole method when both lookahead values are null, so any step
            // added after the lookahead block would be skipped too.
            if (d.parentData == null)
            {
                final NodeCoordinatorHolder holder = a2.getOuterStateInfo().getCoordinatorHolder();
                if (holder.lookupHolder.getParentData() == null)
                {
                    return;
                }
            }
            if (d.parentDataDirty)
            {
                d.parentDataDirty = false;
                final NodeCoordinatorHolder coordinatorHolder = a2.getOuterStateInfo().getCoordinatorHolder();
                d.parentData = coordinatorHolder.lookupHolder.getParentData();
                // A lookahead root asks its parent for a regular remeasure; any other node asks
                // for a lookahead remeasure.
                if (CommonHelpers.isLookaheadRoot(a))
                {
                    final LayoutNode parent2 = a.getParent();
                    if (parent2 != null)
                    {
                        LayoutNode.requestRemeasure(parent2, false, 7);
                    }
                }
                else
                {
                    final LayoutNode parent3 = a.getParent();
                    if (parent3 != null)
                    {
                        LayoutNode.requestLookaheadRemeasure(parent3, false, 7);
                    }
                }
            }
        }
    }
}
