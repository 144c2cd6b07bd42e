/*
 * Converts rental-count responses into UI models; toUiModel fills missing texts with empty strings
 * and passes the nested progress bar to toProgressBarUiModel, so a missing progressBar gives a
 * null progress model while the rest still maps.
 */
@file:JvmName("MoovRentCountDetailResponseKt")

package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.referafriend.impl.domain.model.MoovProgressBarDetailsUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralRentCountDetailUIModel

fun MoovProgressBarDetailsResponse?.toProgressBarUiModel(): MoovProgressBarDetailsUIModel? {
    if (this == null) return null
    // Missing numbers take fixed defaults of current 0, max 15 and rankPoint 5; a progress bar
    // sending only current 3 maps to 3, 15, 5.
    return MoovProgressBarDetailsUIModel(
        current ?: 0,
        max ?: 15,
        rankPoint ?: 5,
        description.orEmpty()
    )
}

fun MoovRentCountDetailResponse?.toUiModel(): MoovReferralRentCountDetailUIModel? {
    if (this == null) return null
    return MoovReferralRentCountDetailUIModel(
        title.orEmpty(),
        description.orEmpty(),
        imageUrl.orEmpty(),
        rentCarText.orEmpty(),
        progressBar.toProgressBarUiModel()
    )
}
