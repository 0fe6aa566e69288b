/*
 * Records a node's config and the ids of its children that are keys in the given map, in the order
 * collectChildren returns them.
 */
package unnamed;

import java.util.List;

public final class FilteredSetBuilder {
    public final NodeConfig source;
    public final IntList selected;

    public FilteredSetBuilder(TreeNode selectableChooser, IntObjectHashMap filteredSet) {
        this.source = selectableChooser.config;
        List children = TreeNode.collectChildren(4, selectableChooser);
        IntList ids = new IntList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            int id = child.id;
            // Children whose id is not a key are skipped, so selected may be empty, and an id
            // repeated in the child list is added each time.
            if (filteredSet.containsKey(id)) {
                ids.add(id);
            }
        }
        this.selected = ids;
    }
}
