package unnamed

/**
 * The state of a list that loads once (NetworkAddressTracker's list role): its load status
 * (Loading, Loaded with the items, LoadFailed with a message), the ticked item ids in their order,
 * and a message line (empty: none).
 */
public data class ListUiState(
    @JvmField public val status: LoadedState2,
    @JvmField public val items: List<*>,
    @JvmField public val message: String,
)

/** The list's status while it loads. */
public typealias Loading = LoadingState

/** The loaded items. */
public typealias Loaded = LoadedAppsState

/** The load failed, with its message. */
public typealias LoadFailed = FailedResult
