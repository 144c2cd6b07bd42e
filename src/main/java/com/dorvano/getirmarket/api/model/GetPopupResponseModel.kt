/*
 * Gson maps the JSON "data" object to Data and its "popup" key to dialog. Both fields start as
 * null.
 */
package com.dorvano.getirmarket.api.model

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.DialogBO
import com.google.gson.annotations.SerializedName

class GetPopupResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @SerializedName("popup")
        var dialog: DialogBO? = null
    }
}
