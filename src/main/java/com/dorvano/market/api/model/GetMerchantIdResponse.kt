/*
 * Carries one merchant identifier read from the "merchantId" key, which stays null when the key is
 * absent.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class GetMerchantIdResponse(
    @SerializedName("merchantId")
    var merchantId : String? = null
): BaseResponseModel()
