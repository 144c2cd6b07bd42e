/*
 * Response model that adds a data payload to BaseResponseModel, with an icon URL and a message,
 * both nullable.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

class PostReportCategoryResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        @SerializedName("message")
        var message: String? = null
    }

}
