package unnamed

import java.util.concurrent.CancellationException

class SaveOperation(
    val key: String,
    val mode: RunModeProvider,
    val file: RunModeStore,
) {
    /**
     * A clean state whose draft equals the saved JSON is returned unchanged, with no write. A
     * differing draft is marked dirty and its message cleared first.
     */
    suspend fun saveState(state: RunModeEditorState): RunModeEditorState {
        var s = state
        if (!s.isDirty) {
            s = if (s.draftJson != s.savedJson) {
                s.copy(isDirty = true, message = "", isError = false)
            } else {
                return s
            }
        }
        if (!s.isDirty) return s
        val content = s.draftJson
        return try {
            file.save(key, content)
            s.copy(
                savedJson = content,
                isDirty = false,
                message = "运行模式已保存",
                isError = false,
            )
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            // The failure message omits the detail when there is none or when it is blank.
            val detail = exception.message?.takeIf { !it.isBlank() }
            s.copy(
                isDirty = true,
                message = if (detail != null) "保存失败：$detail" else "保存失败",
                isError = true,
            )
        }
    }

    /**
     * Stores the request's orientation for its app in the JSON of key (app id -> mode name, as
     * SettingsWriter writes app_orientation_modes), under the settings lock so that concurrent
     * read-modify-writes of that JSON do not lose each other's entries. Returns the stored mode.
     */
    suspend fun save(request: SaveRequest): OrientationMode {
        val orientation = request.orientation
        synchronized(CommonStatics.settingsLock) {
            val current = mode.load(key) ?: ""
            file.save(key, SharedUtils.putOrientationMode(current, request.appId, orientation))
        }
        return orientation
    }
}
