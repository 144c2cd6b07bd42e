/*
 * Converts objects to and from JSON with Gson, returning null instead of throwing when
 * serialization, parsing or class lookup fails.
 */
package com.dorvano.commonlibrary.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

/**
 * Round-trips the object through JSON into a map, so nested objects become maps and numbers come
 * back as Double.
 */
fun <T> T.toMap(): Map<String, Any?>? = try {
    val typeToken = object : TypeToken<Map<String, Any?>>() {}.type
    val json = gson.toJson(this)
    gson.fromJson<Map<String, Any?>>(json, typeToken)
} catch (ex: Exception) {
    null
}
/**
 * The class is looked up by its fully qualified name, so an unknown name also yields null.
 */
fun <T: Any> String.fromJsonList(arrayOf: String): ArrayList<T>? = try {
    val typeToken = Gson().fromJson(this, TypeToken.getParameterized(ArrayList::class.java, Class.forName(arrayOf)).type) as ArrayList<T>
    typeToken
} catch (ex: Exception) {
    null
}
fun String.fromJson2(className: String): Any? = try {
    Gson().fromJson(this, Class.forName(className))
} catch (ex: Exception) {
    null
}
fun Any.toJson2(): String? = try {
    Gson().toJson(this)
} catch (ex: Exception) {
    null
}
