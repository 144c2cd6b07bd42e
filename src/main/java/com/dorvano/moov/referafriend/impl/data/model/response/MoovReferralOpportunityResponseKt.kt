/*
 * Maps a nullable opportunity response into its UI model, building each row inline.
 */
@file:JvmName("MoovReferralOpportunityResponseKt")

package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.referafriend.impl.domain.model.MoovOpportunityListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralOpportunityUIModel

fun MoovReferralOpportunityResponse?.toUiModel(): MoovReferralOpportunityUIModel? {
    if (this == null) return null
    return MoovReferralOpportunityUIModel(
        title.orEmpty(),
        items?.map {
            MoovOpportunityListItemUIModel(
                text = it?.text.orEmpty(),
                isHighlighted = it?.isHighlighted ?: false,
                isOver = it?.isOver ?: false
            )
        } ?: emptyList()
    )
}
