/*
 * Gson fills this from a JSON body whose data key holds a title, a list of popular keywords and a
 * transaction id.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SearchInitialDataResponseModel (
        @SerializedName("data")
        val data: Data
): BaseResponseModel() {
    /**
     * Gson skips Kotlin's null checks, so a missing key leaves these non-null properties null at
     * runtime.
     */
    data class Data(
            @SerializedName("title")
            val title: String,
            @SerializedName("popularKeywords")
            val popularKeywords: ArrayList<String>,
            @SerializedName("transactionId")
            val transactionId: String
    )
}
