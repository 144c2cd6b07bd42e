/*
 * Maps a nullable rating-info response to its UI model. A null response gives null, and each
 * missing field is replaced with a default.
 */
@file:JvmName("MoovRateInfoResponseKt")

package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.rate.impl.domain.model.MoovRateInfoUIModel

fun MoovRateInfoResponse?.toRateInfoUiModel(): MoovRateInfoUIModel? {
    return this?.let { response ->
        MoovRateInfoUIModel(
            title = response.title.orEmpty(),
            commentHint = response.commentHint.orEmpty(),
            minStarCount = response.minStarCount ?: 5,
            selectionList = response.selectionList?.mapNotNull { it.toUiModel() }.orEmpty()
        )
    }
}
