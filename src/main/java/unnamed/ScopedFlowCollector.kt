/*
 * One hand-built state machine runs two suspending blocks, picked by kind. Kind 0 follows flagged
 * qo1 entries from a scope into a g7 tracker. Kind 1 awaits two hd2 steps on a scope and clears an
 * aa1 value when the second step yields non-null. f builds a fresh instance through j, which
 * stores the scope in receiver, then starts it with n. Each suspension records label so that the
 * next n call resumes at the matching step.
 */
package unnamed

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ScopedFlowCollector(
    val owner: Any?,
    completion: ev?,
    val kind: Int,
) : lw1(2, completion), fe0 {
    /**
     * Resume point: 0 means not started, and 1 and 2 mean after the first and second awaited step;
     * n rejects any other value.
     */
    var label: Int = 0
    /**
     * Holds the scope across suspensions; kind 1 sets it to null once hd2.f is started.
     */
    var receiver: Any? = null

    override fun f(scope: Any?, completion: Any?): Any? {
        val pointerScope = scope as oc2
        val continuation = completion as ev
        return when (kind) {
            0 -> (j(continuation, pointerScope) as ScopedFlowCollector).n(tk2.a)
            else -> (j(continuation, pointerScope) as ScopedFlowCollector).n(tk2.a)
        }
    }

    override fun j(completion: ev?, value: Any?): ev {
        return when (kind) {
            0 -> {
                val collector = ScopedFlowCollector(owner as g7, completion, 0)
                collector.receiver = value
                collector
            }
            else -> {
                val collector = ScopedFlowCollector(owner as aa1, completion, 1)
                collector.receiver = value
                collector
            }
        }
    }

    override fun n(result: Any?): Any? {
        var outcome = result
        val suspended = xw.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val tracker = owner as g7
                val scope: oc2
                // Label 0 starts hd2.c, while labels 1 and 2 pick up the result passed to n as
                // outcome.
                when (label) {
                    0 -> {
                        xf0.H(outcome)
                        scope = receiver as oc2
                        receiver = scope
                        label = 1
                        outcome = hd2.c(scope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> {
                        scope = receiver as oc2
                        xf0.H(outcome)
                    }
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This is reached with label 1 only after the first await, which seeds the tracker
                // from that first entry before waiting for the first batch of changes.
                if (label == 1) {
                    val first = outcome as qo1
                    tracker.h = first.a
                    tracker.b = first.c
                    receiver = scope
                    label = 2
                    outcome = scope.a(ko1.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Keeps following the tracked entry while it is still flagged; otherwise switches to another
                // flagged entry, and ends once none are left.
                do {
                    // Each resumption at label 2 delivers a jo1 whose list a is scanned; only
                    // entries with d set take part.
                    val changes: List<*> = (outcome as jo1).a
                    val flagged = ArrayList<qo1>(changes.size)
                    for (index in 0 until changes.size) {
                        val change = changes[index] as qo1
                        if (change.d) {
                            flagged.add(change)
                        }
                    }
                    var current: qo1? = null
                    for (index in 0 until flagged.size) {
                        val candidate = flagged[index]
                        // An entry whose a matches tracker.h by lh0.o takes precedence over the
                        // others.
                        if (lh0.o(candidate.a, tracker.h)) {
                            current = candidate
                            break
                        }
                    }
                    if (current == null) {
                        current = co.k0(flagged) as qo1?
                    }
                    if (current != null) {
                        tracker.h = current.a
                        tracker.b = current.c
                    }
                    // The value -1 leaves tracker.h without an entry id, while tracker.b keeps its
                    // last value.
                    if (flagged.isEmpty()) {
                        tracker.h = -1L
                        return tk2.a
                    }
                    receiver = scope
                    label = 2
                    // If scope.a returns a value at once, the loop processes that batch without
                    // suspending.
                    outcome = scope.a(ko1.Main, this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                // Kind 1 starts at label 0 with receiver already set by j, and scope!! relies on
                // that.
                val scope = receiver as oc2?
                val pass = ko1.Initial
                when (label) {
                    0 -> {
                        xf0.H(outcome)
                        receiver = scope
                        label = 1
                        // If hd2.b completes without suspending, execution goes straight on to
                        // hd2.f in the same call.
                        if (hd2.b(scope!!, false, pass, this) === suspended) {
                            return suspended
                        }
                        receiver = null
                        label = 2
                        outcome = hd2.f(scope, pass, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        xf0.H(outcome)
                        receiver = null
                        label = 2
                        outcome = hd2.f(scope!!, pass, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Label 2 resumes with the result of hd2.f in outcome.
                    2 -> xf0.H(outcome)
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any non-null result from hd2.f clears the owner's value; a null result leaves it
                // unchanged.
                if (outcome != null) {
                    (owner as aa1).setValue(null)
                }
                return tk2.a
            }
        }
    }
}
