/*
 * Null-tolerant collection helpers that give null results for empty inputs.
 */
package com.dorvano.finance.gfcore.extensions

fun <T> List<T>?.filterByQuery(
    query: String?,
    selector: (T) -> String?,
): List<T>? {
    // Returns null, not the list, when the list or query is empty; a match is a diacritic-free,
    // case-insensitive prefix test.
    return if (!isNullOrEmpty() && !query.isNullOrEmpty()) {
        val pure = query.removeDiacriticsUpperCase()
        filter { selector(it)?.removeDiacriticsUpperCase()?.startsWith(pure, true) == true }
    } else {
        null
    }
}

fun <C : Collection<T>, T, R> C?.letIfNotEmpty(block: (C) -> R): R? {
    return if (!isNullOrEmpty()) block(this) else null
}

fun <C : Collection<R>, R> C.nullIfEmpty(): C? = if (isEmpty()) null else this
