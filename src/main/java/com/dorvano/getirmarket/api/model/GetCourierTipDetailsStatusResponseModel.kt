/*
 * Parcelable response carrying a courier tip status under data, so it can be put into a Bundle or
 * Intent.
 */
package com.dorvano.getirmarket.api.model

import android.os.Parcelable
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirmarket.domain.model.business.GetirMergeCourierTipStatusBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCourierTipDetailsStatusResponseModel(val data: Data) : BaseResponseModel(), Parcelable {

    @Parcelize
    data class Data(
        val tip: GetirMergeCourierTipStatusBO,
        val retryInterval: Int?,
    ) : Parcelable
}
