/*
 * Groups an optional title with an optional list of SearchChipsModel chips for display as
 * suggestions.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SuggestionsModel(
    val title: String?, val chips: List<SearchChipsModel>?
)
