/*
 * Holds three nullable strings; only searchResult is mutable and defaults to empty.
 */
package com.dorvano.core.domain.model.business

data class CustomSubCategoryIdMapping(
    var searchResult: String? = "",
    val previouslySearched: String? = null,
    val favoriteProducts: String? = null
)
