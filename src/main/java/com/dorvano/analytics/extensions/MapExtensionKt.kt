/*
 * Copies a string-keyed map into an Android Bundle, using one putter per supported value type.
 */
package com.dorvano.analytics.extensions

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

fun HashMap<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()

    forEach {
        // Only String, Double, Int, Float, Boolean and JSON values are copied; any other type is
        // dropped without an error, e.g. a Long 5L is skipped because it is not an Int.
        when (val value = it.value) {
            is String -> {
                bundle.putString(it.key, value)
            }
            is Double -> {
                bundle.putDouble(it.key, value)
            }
            is Int -> {
                bundle.putInt(it.key, value)
            }
            is Float -> {
                bundle.putFloat(it.key, value)
            }
            is Boolean -> {
                bundle.putBoolean(it.key, value)
            }
            is JSONObject -> {
                bundle.putString(it.key, value.toString())
            }
            is JSONArray -> {
                bundle.putString(it.key, value.toString())
            }
        }
    }

    return bundle
}
