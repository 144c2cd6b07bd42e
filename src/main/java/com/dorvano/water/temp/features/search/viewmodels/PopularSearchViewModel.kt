/*
 * Immutable holder of a list of popular search strings, compared by value as a data class.
 */
package com.dorvano.water.temp.features.search.viewmodels

data class PopularSearchViewModel(val popularSearchList: List<String>)
