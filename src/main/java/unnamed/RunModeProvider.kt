package unnamed

/**
 * Where the run-mode JSON of a key is read from.
 */
interface RunModeProvider {
    fun load(key: String): String?
}
