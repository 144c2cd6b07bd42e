/*
 * Wraps a read-only list of popular search terms as plain strings.
 */
package com.dorvano.food.feature.foodsearchtab.model

data class PopularSearch(val popularSearchList: List<String>)
