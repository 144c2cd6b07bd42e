/*
 * Builds and fills maps while skipping null values.
 */
package com.dorvano.commonlibrary.extensions

import kotlin.collections.putAll

/**
 * For example ("a" to 1, "b" to null) gives {a=1}; with a repeated key the later pair wins.
 */
fun <K, V : Any> pairsToHashMap(vararg pairs: Pair<K, V?>): HashMap<K, V?> {
    return HashMap<K, V?>().apply { pairs.filter {
        it.second != null }.also { putAll(it) } }
}
fun <K, V: Any> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) this[key] = value
}
