/*
 * Holds one popup description as parsed from JSON by Gson, where each constructor field is bound
 * to the JSON key of the same name through @SerializedName. Every field is nullable because any
 * key missing from the payload leaves its field null. The fields are private and are read only
 * through the get…Value functions, which return them unchanged. The positive and negative buttons
 * arrive as nested JSON objects and become PopupButton instances.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and toString use all 25 constructor fields, private ones
 * included, so two popups are equal only when every field matches, with null matching only null.
 */
data class Popup(
        @SerializedName("id")
        private val id: String?,

        @SerializedName("iconId")
        private val iconId : Int?,

        @SerializedName("isFullScreen")
        private val isFullScreen : Boolean?,

        @SerializedName("bigIconId")
        private val bigIconId : Int?,

        @SerializedName("bigIconUrl")
        private val bigIconUrl : String?,

        @SerializedName("iconUrl")
        private val iconUrl : String?,

        @SerializedName("imageUrl")
        private val imageUrl : String?,

        @SerializedName("loadingFile")
        private val loadingFile : String?,

        @SerializedName("message")
        private val message : String?,

        @SerializedName("title")
        private val title : String?,

        @SerializedName("spannableTitle")
        private val spannableTitle : String?,

        @SerializedName("isEditTextRequired")
        private val isEditTextRequired : Boolean?,

        @SerializedName("isEditText")
        private val isEditText : Boolean?,

        @SerializedName("doNotKnockStatus")
        private val doNotKnockStatus: Boolean?,

        @SerializedName("dropOffEnabled")
        private val dropOffEnabled : Boolean?,

        @SerializedName("dropOffStatus")
        private val dropOffStatus : Boolean?,

        @SerializedName("isBottomSheet")
        private val isBottomSheet: Boolean?,

        @SerializedName("bottomSheetLayout")
        private val bottomSheetLayout: Int?,

        @SerializedName("editTextHint")
        private val editTextHint: String?,

        @SerializedName("doNotKnockCheckBoxText")
        private val doNotKnockCheckBoxText: String?,

        @SerializedName("linkHtmlContent")
        private val linkHtmlContent : String?,

        @SerializedName("linkHtmlUrl")
        private val linkHtmlUrl: String?,

        @SerializedName("dropOffCheckBoxText")
        private val dropOffCheckBoxText: String?,

        @SerializedName("positiveButton")
        private val positiveButton: PopupButton?,

        @SerializedName("negativeButton")
        private val negativeButton: PopupButton?
)
{
    // Each accessor returns its field with no default filled in, so a caller must supply its own
    // fallback for null.
    fun getIdValue() = id

    fun getTitleValue() = title

    fun getSpannableTitleValue() = spannableTitle

    fun getIsEditTextRequiredValue() = isEditTextRequired

    fun getIsEditTextValue() = isEditText

    fun getDoNotKnockStatusValue() = doNotKnockStatus

    fun getDropOffEnabledValue() = dropOffEnabled

    fun getDropOffStatusValue() = dropOffStatus

    fun getIsBottomSheetValue() = isBottomSheet

    fun getBottomSheetLayoutValue() = bottomSheetLayout

    fun getEditTextHintValue() = editTextHint

    fun getIconIdValue() =  iconId

    fun getDoNotKnockCheckBoxTextValue() = doNotKnockCheckBoxText

    fun getLinkHtmlContentValue() = linkHtmlContent

    fun getLinkHtmlUrlValue() = linkHtmlUrl

    fun getDropOffCheckBoxTextValue() = dropOffCheckBoxText

    // A present button can still carry a null text, so check both levels.
    fun getPositiveButtonValue() = positiveButton

    fun getNegativeButtonValue() = negativeButton

    // Null here means the key was absent, which is not the same as false.
    fun getIsFullScreenValue() = isFullScreen

    fun getBigIconIdValue() = bigIconId

    fun getBigIconUrlValue() = bigIconUrl

    fun getIconUrlValue() = iconUrl

    fun getImageUrlValue() = imageUrl

    fun getLoadingFileValue() = loadingFile

    fun getMessageValue() = message
}
