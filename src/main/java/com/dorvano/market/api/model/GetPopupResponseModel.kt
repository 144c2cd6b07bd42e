/*
 * Gson reads a popup dialog from the response's data.popup field. Both data and dialog stay null
 * when the JSON lacks them.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.google.gson.annotations.SerializedName

class GetPopupResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("popup")
        var dialog: DialogBO? = null
    }
}
