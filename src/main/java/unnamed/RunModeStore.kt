package unnamed

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The stored run-mode JSON, one text per key in the app's settings preferences. save accepts only
 * a JSON object; anything else fails with the parser's message, which the editor shows.
 */
class RunModeStore(private val preferences: SharedPreferences) : RunModeProvider {

    override fun load(key: String): String? = preferences.getString(key, null)

    fun save(key: String, json: String) {
        JSONObject(json)
        check(preferences.edit().putString(key, json).commit()) { "preferences write failed" }
    }
}
