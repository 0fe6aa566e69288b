package unnamed

/** The load state while the list is still being read. */
public object LoadingState : LoadedState2 {
    override fun toString(): String = "Loading"
}
