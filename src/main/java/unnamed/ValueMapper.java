package unnamed;

import kotlin.Unit;

/** A snapshot observer's change callback: takes the scope whose reads changed (a Kotlin (Any) -> Unit). */
public interface ValueMapper extends kotlin.jvm.functions.Function1<Object, Unit> {
}
