package unnamed;

import java.util.List;

/**
 * A list section: kind 0 the names of the apps chosen for the web launcher, kind 1 the addresses
 * a browser was seen at (with when).
 */
public final class NodeListLambda implements ComposeLambda {
    public final int kind;
    public final List items;

    public NodeListLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        for (Object item : items) {
            if (kind == 1 && item instanceof NetworkInfo) {
                NetworkInfo network = (NetworkInfo) item;
                InfoRows.row(network.address, network.seenAt > 0 ? AndroidUtils.formatTimestamp(network.seenAt) : "", composer, 6);
            } else {
                UiKit.text(String.valueOf(item), 0L, 14, false, composer);
            }
        }
        return UnitObject.INSTANCE;
    }
}
