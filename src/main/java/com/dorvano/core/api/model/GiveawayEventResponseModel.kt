/*
 * Parcelable response that adds one Data payload to the fields inherited from BaseResponseModel.
 */
package com.dorvano.core.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiveawayEventResponseModel(val data: Data) : BaseResponseModel(), Parcelable {

    /**
     * Nested payload whose fields are all non-null and have no defaults; type is a plain Int here.
     */
    @Parcelize
    data class Data(
        val type: Int,
        val message: String,
        val discountCode: String,
        val qrCodeImageUrl: String,
    ) : Parcelable
}
