/*
 * Bottom sheet texts and a maximum character limit, read from JSON by Gson, including add, update,
 * save-and and cancel button labels.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property, so renaming a property keeps the JSON key; every
 * field is nullable for missing keys.
 */
data class BottomSheet(
    @SerializedName("title")
    val title: String?,
    @SerializedName("saveNoteCheckboxText")
    val saveNoteCheckboxText: String?,
    @SerializedName("addButtonText")
    val addButtonText: String?,
    @SerializedName("saveAndAddButtonText")
    val saveAndAddButtonText: String?,
    @SerializedName("updateButtonText")
    val updateButtonText: String?,
    @SerializedName("saveAndUpdateButtonText")
    val saveAndUpdateButtonText: String?,
    @SerializedName("cancelButtonText")
    val cancelButtonText: String?,
    @SerializedName("maxCharacterLimit")
    val maxCharacterLimit: Int?
)
