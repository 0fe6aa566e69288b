package unnamed;

/**
 * The saveable-state holder a navigation destination renders with (see ViewStateSupplier).
 */
public interface ViewModelSource extends ViewStateSupplier {
}
