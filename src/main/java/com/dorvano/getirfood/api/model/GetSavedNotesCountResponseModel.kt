/*
 * Describes the Gson-parsed saved-note count response: nested data carries the count and texts for
 * the disabled state, adding a note, and the add, save and negative buttons.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class GetSavedNotesCountResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * count is a nullable Int, so callers must handle null when the key is absent.
     */
    data class Data(
        @SerializedName("count")
        var count: Int? = null,
        @SerializedName("disabledText")
        var disabledText: String? = null,
        @SerializedName("negativeButton")
        var negativeButton: String? = null,
        @SerializedName("addButton")
        var addButton: String? = null,
        @SerializedName("saveButton")
        var saveButton: String? = null,
        @SerializedName("addNoteText")
        var addNoteText: String? = null,
    )

}
