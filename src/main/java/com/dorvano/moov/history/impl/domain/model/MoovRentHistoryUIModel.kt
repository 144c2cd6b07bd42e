/*
 * Holds one rental history row as display-ready strings, plus an optional rent id and a debt flag.
 */
package com.dorvano.moov.history.impl.domain.model

data class MoovRentHistoryUIModel(
    val stableId: String,
    val rentStartDate: String,
    val rentEndDate: String,
    val vehicleBrandModel: String,
    val priceText: String,
    val rentId: String?,
    val hasDebt: Boolean,
)
