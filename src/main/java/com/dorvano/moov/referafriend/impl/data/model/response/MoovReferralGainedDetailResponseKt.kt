/*
 * Maps gained-rewards responses into UI models: toUiModel fills missing texts with empty strings
 * and runs each row through toListItemUiModel, dropping rows that map to null, so the UI always
 * receives a non-null list.
 */
@file:JvmName("MoovReferralGainedDetailResponseKt")

package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.referafriend.impl.domain.model.MoovGainedListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedIconTypes
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedUIModel

fun MoovReferralGainedListItemResponse?.toListItemUiModel(): MoovGainedListItemUIModel? {
    if (this == null) return null
    return MoovGainedListItemUIModel(
        amount = amount ?: Int.MIN_VALUE,
        text = text.orEmpty(),
        iconType = when (iconType) {
            0 -> MoovReferralGainedIconTypes.REMAINED_SHARE_COUNT_ICON
            1 -> MoovReferralGainedIconTypes.UNUSED_CAMPAIGN_SHARE_ICON
            2 -> MoovReferralGainedIconTypes.SUCCESSFUL_CAMPAIGN_SHARE_ICON
            else -> MoovReferralGainedIconTypes.UNKNOWN
        }
    )
}

fun MoovReferralGainedDetailResponse?.toUiModel(): MoovReferralGainedUIModel? {
    if (this == null) return null
    // A null items list yields an empty list.
    return MoovReferralGainedUIModel(
        title.orEmpty(),
        description.orEmpty(),
        items?.mapNotNull { it.toListItemUiModel() } ?: emptyList())
}
