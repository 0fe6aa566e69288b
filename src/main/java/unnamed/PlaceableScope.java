package unnamed;

import kotlin.Unit;

/** A block that a snapshot observer runs while it records the state reads (a Kotlin () -> Unit). */
public interface PlaceableScope extends kotlin.jvm.functions.Function0<Unit> {
}
