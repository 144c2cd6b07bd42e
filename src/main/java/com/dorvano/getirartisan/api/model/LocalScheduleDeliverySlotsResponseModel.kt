/*
 * Wraps delivery slots nested under the JSON keys "data" then "slots".
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class LocalScheduleDeliverySlotsResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("slots")
        var slot: List<Slot>? = null
            /**
             * Callers can only read slot; Gson fills the field by reflection.
             */
            private set
    }
}
