package unnamed;

import kotlin.jvm.functions.Function0;

/** Node factory under its obfuscated name; see ComposeNodeFactory. */
public abstract class is extends ComposeNodeFactory {
    is(Function0<?> real) {
        super(real);
    }
}
