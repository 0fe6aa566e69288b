/*
 * One state machine holds four suspending blocks, chosen by kind, and each one uses argument. Kind
 * 0 hands g4.R0 a delta built from argument. Kind 1 passes argument to the b method of the ka's f.
 * Kind 2 awaits a callback, offers a t9 to target.h and clears a matching pending entry if the t9
 * is refused. Kind 3 waits argument in two parts and then reports it to the scope's handler. f
 * makes a fresh copy through j and starts it with n, and label records where to resume.
 */
package unnamed

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class TimedTaskRunner : jc2, fe0 {
    var label: Int = 0
    val kind: Int
    val argument: Long
    val owner: Any?

    constructor(argument: Long, scope: oc2, completion: ev?) : super(2, completion) {
        // This constructor is used only for kind 3, and the scope becomes owner.
        kind = 3
        this.argument = argument
        owner = scope
    }

    constructor(owner: Any?, argument: Long, completion: ev?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as ww
        val continuation = completion as ev
        return when (kind) {
            0 -> (j(continuation, coroutineScope) as TimedTaskRunner).n(tk2.a)
            1 -> (j(continuation, coroutineScope) as TimedTaskRunner).n(tk2.a)
            2 -> (j(continuation, coroutineScope) as TimedTaskRunner).n(tk2.a)
            else -> (j(continuation, coroutineScope) as TimedTaskRunner).n(tk2.a)
        }
    }

    /**
     * The copy keeps owner, argument and kind; value is not used.
     */
    override fun j(completion: ev?, value: Any?): ev {
        val owner = this.owner
        return when (kind) {
            0 -> TimedTaskRunner(owner as g4, argument, completion, 0)
            1 -> TimedTaskRunner(owner as ka, argument, completion, 1)
            2 -> TimedTaskRunner(owner as ja2, argument, completion, 2)
            else -> TimedTaskRunner(argument, owner as oc2, completion)
        }
    }

    override fun n(result: Any?): Any? {
        val suspended = xw.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val target = owner as g4
                when (label) {
                    0 -> {
                        xf0.H(result)
                        // When S0 returns true the sign flips, so dm2.f gets -1.0 instead of 1.0
                        // along with argument.
                        val scaled = dm2.f(if (target.S0()) -1.0f else 1.0f, argument)
                        // Vertical picks dm2.c of the scaled value, and any other E picks dm2.b.
                        val delta = if (target.E == mh1.Vertical) dm2.c(scaled) else dm2.b(scaled)
                        label = 1
                        if (g4.R0(target, delta, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> xf0.H(result)
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return tk2.a
            }
            1 -> {
                when (label) {
                    0 -> {
                        xf0.H(result)
                        // Kind 1 does a single await on state.b and then finishes with tk2.a.
                        val state = (owner as ka).f
                        label = 1
                        if (state.b(argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> xf0.H(result)
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return tk2.a
            }
            2 -> {
                when (label) {
                    0 -> {
                        xf0.H(result)
                        val target = owner as ja2
                        val callback = target.j
                        label = 1
                        if (callback.f(target.g, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> xf0.H(result)
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = owner as ja2
                // The Boolean returned for the t9 built from target and argument decides whether
                // the pending entry is kept.
                val handled = target.h.g(t9(target, argument, 3)) as Boolean
                if (!handled) {
                    // Under lock target.k, m is cleared only when its a still equals argument, so
                    // a different entry stored in the meantime is left alone.
                    synchronized(target.k) {
                        val pending = target.m
                        if (pending != null && pending.a == argument) {
                            target.m = null
                        }
                    }
                }
                return tk2.a
            }
            else -> {
                val timeout = argument
                // Waits in two steps, the last 8 units separately, then passes the value on to the waiting handler.
                when (label) {
                    0 -> {
                        xf0.H(result)
                        label = 1
                        // For example, with argument 100 this waits 92, then 8 more at label 2.
                        if (vx.y(timeout - 8L, this) === suspended) {
                            return suspended
                        }
                        label = 2
                        if (vx.y(8L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Label 1 resumes after the first wait and still has to do the 8-unit wait.
                    1 -> {
                        xf0.H(result)
                        label = 2
                        if (vx.y(8L, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> xf0.H(result)
                    else -> {
                        c.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // handler.e receives argument wrapped in lo1 and mw1; without a handler the block
                // simply ends.
                val handler = (owner as oc2).h
                if (handler != null) {
                    handler.e(mw1(lo1(timeout)))
                }
                return tk2.a
            }
        }
    }
}
