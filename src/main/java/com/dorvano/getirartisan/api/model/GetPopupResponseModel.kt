/*
 * Wraps a popup response whose dialog is nested under the JSON keys "data" then "popup".
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.google.gson.annotations.SerializedName

class GetPopupResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        /**
         * The Kotlin name differs from the JSON key.
         */
        @SerializedName("popup")
        var dialog: DialogBO? = null
    }

}
