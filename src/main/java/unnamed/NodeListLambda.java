package unnamed;

import java.util.List;

/**
 * A list section: kind 0 the summary of the apps chosen for the web launcher (how many, then their
 * labels), kind 1 the addresses a browser was seen at (with when).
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
        if (kind == 0) {
            UiKit.text("已选择 " + items.size() + " 个应用", 0L, 15, true, composer);
        }
        for (Object item : items) {
            if (kind == 0) {
                UiKit.text(((HostLauncherApp) item).info.label, 0L, 14, false, composer);
            } else if (item instanceof NetworkInfo) {
                NetworkInfo network = (NetworkInfo) item;
                InfoRows.row(network.address, network.seenAt > 0 ? AndroidUtils.formatTimestamp(network.seenAt) : "", composer, 6);
            } else {
                UiKit.text(String.valueOf(item), 0L, 14, false, composer);
            }
        }
        return UnitObject.INSTANCE;
    }
}
