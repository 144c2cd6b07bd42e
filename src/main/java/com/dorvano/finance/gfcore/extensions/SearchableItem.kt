/*
 * Supplies the raw strings that searchItems tokenizes and fuzzily matches against a query.
 */
package com.dorvano.finance.gfcore.extensions

interface SearchableItem {
    fun searchTokens(): List<String>
}
