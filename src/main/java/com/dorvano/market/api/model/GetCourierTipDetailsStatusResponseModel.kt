/*
 * Carries a courier tip status and an optional retry interval; the outer and nested classes are
 * both Parcelable, so a response can be written to a Parcel.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeCourierTipStatusBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCourierTipDetailsStatusResponseModel(
    val data: Data
) : BaseResponseModel(), Parcelable {
    @Parcelize
    data class Data(
        val tip: GetirMergeCourierTipStatusBO,
        val retryInterval: Int?,
    ) : Parcelable
}
