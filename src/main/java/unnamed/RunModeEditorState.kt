package unnamed

/**
 * The run-mode JSON editor of the settings screen: the text being edited, the last saved text,
 * whether they differ, and the last save's message (an error or "运行模式已保存").
 */
data class RunModeEditorState(
    @JvmField val draftJson: String,
    @JvmField val savedJson: String,
    @JvmField val isDirty: Boolean,
    @JvmField val message: String,
    @JvmField val isError: Boolean,
) {
    companion object {
        /** A clean editor over the saved text. */
        @JvmStatic
        fun of(savedJson: String): RunModeEditorState = RunModeEditorState(savedJson, savedJson, false, "", false)
    }
}
