/*
 * Holds a search keyword with its autocomplete and badge details; only keyword must be supplied.
 */
package com.dorvano.market.domain.model.analytics

data class PredictionSegmentModel(
        val isAutoCompleteSelected: Boolean = false,
        val keyword: String,
        val autoCompletedKeyword: String = "",
        val badgeType: String = "",
        val isBadged: Boolean = false,
        val predictionTransactionId: String = ""
)
