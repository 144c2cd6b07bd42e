/*
 * Response model that adds an optional data payload, holding an icon URL and a message, which Gson
 * fills from the JSON.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class PostReportCategoryResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * An inner class, so each Data instance holds a reference to its enclosing response.
     */
    inner class Data {

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        @SerializedName("message")
        var message: String? = null
    }
}
