/*
 * Gson model of the how fees work response: the "data" object maps to HowFeesWork, which carries a
 * title and a list of fee info entries.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.google.gson.annotations.SerializedName

data class GetHowFeesWorkResponseModel(
        @SerializedName("data")
        val data: HowFeesWork
) : BaseResponseModel() {
        /**
         * Both fields are nullable, so a response without a title or fees still parses.
         */
        data class HowFeesWork(
                @SerializedName("title")
                val title: String?,
                @SerializedName("fees")
                val fees: List<GetirMergeCheckoutFeeInfoBO>?,
        )
}
