/*
 * Immutable data class holding rating prompt text, a minimum star count and selections.
 */
package com.dorvano.moov.rate.impl.domain.model

data class MoovRateInfoUIModel(
    val title: String,
    val commentHint: String,
    val minStarCount: Int,
    val selectionList: List<MoovRateSelectionInfoUIModel>,
)
