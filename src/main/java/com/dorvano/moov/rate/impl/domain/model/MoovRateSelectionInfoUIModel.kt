/*
 * Immutable value holding a stable key, optional id, star values and title.
 */
package com.dorvano.moov.rate.impl.domain.model

data class MoovRateSelectionInfoUIModel(
    val stableId: String,
    val id: String?,
    val stars: List<Int>,
    val title: String
)
