package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/*
 * Compose UI's pointer-input types under the obfuscated names the .kt gesture lambdas use, with
 * their members under the names those lambdas read.
 */

/** The scope a pointer-input gesture runs in. */
typealias oc2 = AwaitPointerEventScope

/** The pass of a pointer event (Initial, Main, Final). */
typealias ko1 = PointerEventPass

/** A pointer event: its changes are a. */
typealias jo1 = PointerEvent

/** One pointer's change: a is its id, c its position (a packed Offset), d whether it is pressed. */
typealias qo1 = PointerInputChange

/** awaitPointerEvent(pass), resumed through completion. */
fun oc2.a(pass: ko1, completion: ev): Any? = hd2.a(this, pass, completion)

val jo1.a: List<qo1>
    get() = changes

val qo1.a: Long
    get() = id.value

val qo1.c: Long
    get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)

val qo1.d: Boolean
    get() = pressed
