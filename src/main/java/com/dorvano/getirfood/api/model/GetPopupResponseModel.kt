/*
 * Gson response model whose data object wraps a single popup dialog, read from the popup key.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.google.gson.annotations.SerializedName

class GetPopupResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        /**
         * Stored as dialog though the JSON key is popup.
         */
        @SerializedName("popup")
        var dialog: DialogBO? = null
    }
}
