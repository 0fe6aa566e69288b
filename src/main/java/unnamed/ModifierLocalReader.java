/*
 * Resolves a keyed local value by searching modifier nodes above the reader: first earlier nodes
 * in its own chain, then each parent layout node's chain from tail toward head, returning the
 * first provider's value or else the key's default. Providers are nodes implementing this
 * interface whose getDefaultValue map contains the key; only nodes carrying kind bit 32 are
 * inspected, and delegating nodes are expanded into their matching delegates.
 */
package unnamed;

public interface ModifierLocalReader extends AttachableNode, LocalReadScope {
    @Override
    default Object readLocal(LocalKey key) {
        ModifierNode self = (ModifierNode) this;
        // The node must be attached, since the search starts from its parent link and its layout
        // node.
        if (!self.node.isAttached) {
            Preconditions3.throwIllegalArgument("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.isAttached) {
            Preconditions3.throwIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = self.node.parent;
        LayoutNode layoutNode = SharedFunctions.requireTreeNode(this);
        // walk up through the ancestors, nearest first, until one provides the key
        while (layoutNode != null) {
            // A layout node whose chain has no bit-32 node in its aggregate set is skipped whole.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 32) != 0) {
                        ModifierNode current = ancestor;
                        ReferenceTable referenceTable = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                if (reader.getDefaultValue().contains(key)) {
                                    return reader.getDefaultValue().get(key);
                                }
                            } else if ((current.kindSet & 32) != 0 && current instanceof DelegateNode) {
                                ModifierNode delegate = ((DelegateNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (referenceTable == null) {
                                                referenceTable = new ReferenceTable(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                referenceTable.add(current);
                                                current = null;
                                            }
                                            referenceTable.add(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a non-matching node or a delegating node with zero or
                            // several matches; the next queued delegate, if any, is visited next.
                            current = SharedFunctions.popOrNull(referenceTable);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    ancestor = chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // Only reached when no ancestor provides the key.
        return key.defaultFactory.provide();
    }

    /**
     * Supplies the map that readLocal consults on each ancestor reader; without an override a
     * reader contributes EmptyLocalValues.INSTANCE.
     */
    default LocalValueMap getDefaultValue() {
        return EmptyLocalValues.INSTANCE;
    }
}
