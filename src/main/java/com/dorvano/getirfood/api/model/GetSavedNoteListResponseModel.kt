/*
 * Describes the Gson-parsed saved-note list response: the base response plus nested data holding a
 * title, description, the notes list, labels for the add, delete, save and negative buttons, and
 * success and general messages.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetSavedNoteListResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    /**
     * notes is a val, unlike the other fields, so code cannot reassign it after construction,
     * though the ArrayList itself stays mutable.
     */
    data class Data(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("notes")
        val notes: ArrayList<NotesResponse>? = null,
        @SerializedName("addButton")
        var addButton: String? = null,
        @SerializedName("deleteButton")
        var deleteButton: String? = null,
        @SerializedName("saveButton")
        var saveButton: String? = null,
        @SerializedName("negativeButton")
        var negativeButton: String? = null,
        @SerializedName("successAddedNoteMessage")
        var successAddedNoteMessage: String? = null,
        @SerializedName("message")
        var message: String? = null,
    )

}
