/*
 * Carries two nullable integer search settings as an immutable data class with generated equality
 * and copy.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchSettingsModel(
    val minSearchCharCount: Int?,
    val visibleMaxItem: Int?
)
