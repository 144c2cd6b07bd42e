/*
 * Fuzzy filter for lists of SearchableItem. searchItems splits the query on String.space into
 * normalized tokens and normalizes each item's searchTokens the same way. It keeps an item only
 * when every query token matches some item token by prefix, by suffix, or by a Levenshtein or
 * Hamming distance within threshold. normalizeToken is the shared step: it lowercases, converts
 * via toAsciiText, trims, and strips everything outside the letter class.
 */
package com.dorvano.finance.gfcore.extensions

import kotlin.math.max
import kotlin.math.min

object SearchExtensions {

    /**
     * Letters only, including the Turkish dotted and dotless forms; digits and punctuation are
     * removed.
     */
    private val nonLetterRegex = "[^a-zA-ZığüşöçİĞÜŞÖÇ]".toRegex()

    private fun tokenize(query: String): List<String> {
        return query.split(String.space)
                .map { normalizeToken(it) }
                .filter { it.isNotEmpty() }
    }

    private fun tokenizeAll(queryList: List<String>): List<String> {
        return queryList.flatMap { tokenize(it) }
                .filter { it.isNotEmpty() }
    }

    /**
     * Counts positional mismatches over the shorter length and adds the length difference. For
     * example, "kitap" vs "kitab" is 1 and "ab" vs "abcd" is 2.
     */
    private fun hammingDistance(queryString: String, comparedString: String): Int {
        val queryLen = queryString.length
        val comparedLen = comparedString.length

        val minLen = min(queryLen, comparedLen)
        val maxLen = max(queryLen, comparedLen)

        var count = 0
        for (i in 0 until minLen) {
            if (queryString[i] != comparedString[i])
                count++
        }

        val missingChars = maxLen - minLen
        return count + missingChars
    }

    // Edit distance, keeping only two rows of the cost matrix and swapping them per column
    private fun levenshteinDistance(query: String, comparedString: String): Int {
        val lhsLength = query.length
        val rhsLength = comparedString.length

        // cost holds the previous column's distances from each query prefix, and after the last
        // swap it holds the final column. With an empty comparedString, the answer is the query
        // length.
        var cost = IntArray(lhsLength + 1) { 0 }
        var newCost = IntArray(lhsLength + 1) { 0 }

        for (i in 0..lhsLength) cost[i] = i

        for (j in 1..rhsLength) {
            newCost[0] = j
            for (i in 1..lhsLength) {
                val match = if (query[i - 1] == comparedString[j - 1]) 0 else 1

                val costReplace = cost[i - 1] + match
                val costInsert = cost[i] + 1
                val costDelete = newCost[i - 1] + 1

                newCost[i] = min(min(costInsert, costDelete), costReplace)
            }

            val swap = cost
            cost = newCost
            newCost = swap
        }

        return cost[lhsLength]
    }

    private fun normalizeToken(token: String): String {
        val replaced = token.lowercase().toAsciiText().trim()
        // Drop non-letter characters like numbers
        return replaced.replace(nonLetterRegex, String.emptyString)
    }

    fun <T : SearchableItem> List<T>.searchItems(threshold: Int = 1, query: String): List<T> {
        // An empty query returns the receiver itself. A query whose tokens all normalize to empty
        // leaves queryList empty, so every item passes.
        if (query.isEmpty()) return this

        val queryList = tokenize(query)

        return this.filter {
            val tokenizeAllList = tokenizeAll(it.searchTokens())
            for (min in queryList) {
                if (tokenizeAllList.isEmpty()) return@filter false
                var fuzzySearchMatch = false
                for (max in tokenizeAllList) {
                    if (max.startsWith(min, ignoreCase = true) || max.endsWith(min, ignoreCase = true)) {
                        fuzzySearchMatch = true
                    } else {
                        // Levenshtein catches insertions and deletions, so "ali" vs "alim" is 1,
                        // while Hamming only compares aligned characters.
                        val lDistance = levenshteinDistance(min, max)
                        val threshHoldMatch = lDistance <= threshold || hammingDistance(min, max) <= threshold
                        if (threshHoldMatch) fuzzySearchMatch = true
                    }
                    if (fuzzySearchMatch) break
                }

                // Every query token needs at least one matching item token
                if (!fuzzySearchMatch) {
                    return@filter false
                }
            }

            true
        }
    }
}
