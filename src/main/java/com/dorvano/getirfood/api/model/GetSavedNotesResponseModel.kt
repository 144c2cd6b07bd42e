/*
 * Gson model for a saved-notes response: the base response fields plus an optional data object
 * holding one note string.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class GetSavedNotesResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null
    data class Data(
            @SerializedName("note")
            var note: String? = null
    )
}
