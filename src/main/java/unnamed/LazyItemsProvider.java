package unnamed;

/** A lazy layout's item provider: the content whose intervals its item lambdas draw. */
public final class LazyItemsProvider {
    public final LazyItemsContent intervalContent;

    public LazyItemsProvider(LazyItemsContent intervalContent) {
        this.intervalContent = intervalContent;
    }
}
