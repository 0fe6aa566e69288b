package unnamed;

/**
 * Moves entry instances to replacement nodes: findReplacement gives the node that stands for a
 * node now (or null), instanceFactory builds an instance of it.
 */
public interface HybridAdapter {
    ParentNode findReplacement(ParentNode node);

    InstanceFactory instanceFactory();

    interface InstanceFactory {
        Object create(ParentNode node, Object arguments);
    }
}
