/*
 * Abstract BaseElement subtype that only adds a zero DEFAULT_VALUE constant.
 */
package unnamed;

public abstract class BaseSentinel extends BaseElement {
    public static final int DEFAULT_VALUE = 0;

}
