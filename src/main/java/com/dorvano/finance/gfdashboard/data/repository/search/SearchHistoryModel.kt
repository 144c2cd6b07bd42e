/*
 * Holds only a nullable title; equality and copy come from the data class.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchHistoryModel(
    val title: String?
)
