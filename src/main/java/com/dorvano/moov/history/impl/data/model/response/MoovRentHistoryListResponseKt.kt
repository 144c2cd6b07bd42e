/*
 * Maps one nullable history response to a UI model, turning null text into empty strings and null
 * hasDebt into false.
 */
@file:JvmName("MoovRentHistoryListResponseKt")

package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel
import java.util.UUID

/**
 * Each call draws a fresh random UUID, so mapping the same response twice gives different first
 * arguments.
 */
internal fun MoovRentHistoryResponse?.toUiModel() = MoovRentHistoryUIModel(
    UUID.randomUUID().toString(),
    this?.startDate.orEmpty(),
    this?.endDate.orEmpty(),
    this?.title.orEmpty(),
    this?.price.orEmpty(),
    this?.id,
    this?.hasDebt == true
)
