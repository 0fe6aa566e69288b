package unnamed;

/** Builds a value from a FactoryContext; the product carries it. */
public interface ModifierFactory {
    Product create(FactoryContext context);

    /** What create returns: the value built. */
    final class Product {
        public final Object value;

        public Product(Object value) {
            this.value = value;
        }
    }
}
