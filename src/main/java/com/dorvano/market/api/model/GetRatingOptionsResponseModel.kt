/*
 * Parcelable response model for rating options. Unlike the promo models, data and its
 * ratingOptions list are non-nullable, so mappers read them without null checks.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeRatingOptionsBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRatingOptionsResponseModel(
    val data: Data,
) : BaseResponseModel(), Parcelable {

    @Parcelize
    data class Data(
        val ratingOptions: List<GetirMergeRatingOptionsBO>,
    ) : Parcelable
}
