/*
 * Gson response model that adds a data payload to BaseResponseModel, with a title, the category
 * list and two button labels.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

class GetFeedbackCategoriesResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * An inner class, so each Data instance is tied to an enclosing response instance.
     */
    inner class Data {

        @SerializedName("title")
        var title: String? = null

        @SerializedName("feedbackCategories")
        var feedbackCategories: List<FeedbackCategories>? = null

        @SerializedName("closeButtonTitle")
        var closeButtonTitle: String? = null

        @SerializedName("positiveButtonTitle")
        var positiveButtonTitle: String? = null

    }
}
