/*
 * Test helpers that parse JSON text into a map with Gson, then read a value by dotted key path.
 */
package unnamed

import com.dorvano.coreuitest.base.BaseUITestHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils : BaseUITestHelper() {
    fun findNestedValue(map: Map<String, Any?>?, nestedKey: String): Any? {
        var current: Any? = map
        // Descends while values are maps; returns the first non-map value, or null if missing. A
        // path ending on a map returns null.
        for (part in nestedKey.split(".")) {
            when (val value = (current as? Map<String, Any?>)?.get(part)) {
                is Map<*, *> -> current = value
                else -> return value
            }
        }
        return null
    }

    fun parseJsonToMap(json: String): Map<String, Any?> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return gson.fromJson(json, type)
    }
}
