/*
 * Pairs a request id with a SearchCategoryModel result list, using the same element type and
 * searchEngineAvailable flag as SearchInitModel.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchModel(
    val searchEngineAvailable: Boolean?,
    val requestId: String?,
    val searchResults: List<SearchCategoryModel>?
)
