/*
 * Pairs a nullable enabled flag with an action string and an optional list of KeyValuePair
 * parameters.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import com.dorvano.finance.gfbase.data.model.KeyValuePair

data class SearchToggleModel(
    val enabled: Boolean?,
    val action: String?,
    val parameters: List<KeyValuePair>?
)
