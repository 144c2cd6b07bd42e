/*
 * Converts a possibly null referral detail response into a DetailUiModel whose text fields are
 * never null.
 */
@file:JvmName("MoovReferralDetailResponseKt")

package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.referafriend.impl.domain.model.DetailUiModel

fun MoovReferralDetailResponse?.toDetailUiModel(): DetailUiModel? {
    if (this == null) return null
    // Arguments are positional, so their order must match DetailUiModel's constructor.
    return DetailUiModel(title.orEmpty(), description.orEmpty(), termsAndConditionsUrl.orEmpty(),termsAndConditionText.orEmpty() )
}
