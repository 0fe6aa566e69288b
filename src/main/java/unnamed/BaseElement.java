package unnamed;

/** Base of the sentinel elements (BaseSentinel). */
public abstract class BaseElement {
}
