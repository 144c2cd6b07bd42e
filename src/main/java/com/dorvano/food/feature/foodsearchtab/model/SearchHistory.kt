/*
 * Holds past search terms; the list may be null or replaced.
 */
package com.dorvano.food.feature.foodsearchtab.model

data class SearchHistory(
    var searchHistory: ArrayList<String>?
)
