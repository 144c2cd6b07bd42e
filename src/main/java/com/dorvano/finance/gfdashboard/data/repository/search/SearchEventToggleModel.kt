/*
 * Wraps one nullable flag, so the value can be true, false or absent.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchEventToggleModel(
    val isSuccess: Boolean?
)
