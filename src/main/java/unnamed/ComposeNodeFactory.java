package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Factory of layout nodes handed to composer.createNode (the real ComposeUiNode.Constructor).
 * Root of ComposeNodeFactory <- is <- NodeFactory (the instance).
 */
public abstract class ComposeNodeFactory {
    public final Function0<?> real;

    ComposeNodeFactory(Function0<?> real) {
        this.real = real;
    }
}
