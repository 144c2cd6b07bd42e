/*
 * Gson response model for a report dialog. Its data object holds the title, the selectable
 * feedback categories, two button labels and an event name. Each stays null when its key is
 * missing.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.ReportCategories
import com.google.gson.annotations.SerializedName

class GetReportCategoriesResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("title")
        var title: String? = null

        /**
         * The choices the dialog offers, in the order the JSON array gives them.
         */
        @SerializedName("feedbackCategories")
        var feedbackCategories: ArrayList<ReportCategories>? = null

        @SerializedName("closeButtonTitle")
        var closeButtonTitle: String? = null

        @SerializedName("positiveButtonTitle")
        var positiveButtonTitle: String? = null

        /**
         * Event name sent along with the response rather than fixed in the app.
         */
        @SerializedName("eventName")
        var eventName: String? = null
    }
}
