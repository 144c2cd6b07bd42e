/*
 * Pairs a search history string with its Int index, compared by value as a data class.
 */
package com.dorvano.water.temp.features.search.viewmodels

data class SearchHistoryViewModel(val searchHistory: String, val index: Int)
