/*
 * Holds the JSON shape of a popup as Gson reads or writes it: text, icon and image references,
 * layout and checkbox flags, and two nested PopupButton objects for the positive and negative
 * actions. Every property is nullable, so a key missing from the JSON leaves its property null,
 * and callers must check each value before using it.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class Popup(
    @SerializedName("id") val id: String?,
    @SerializedName("iconId") val iconId: Int?,
    @SerializedName("isFullScreen") val isFullScreen: Boolean?,
    @SerializedName("bigIconId") val bigIconId: Int?,
    @SerializedName("bigIconUrl") val bigIconUrl: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("loadingFile") val loadingFile: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("spannableTitle") val spannableTitle: String?,
    @SerializedName("isEditTextRequired") val isEditTextRequired: Boolean?,
    @SerializedName("isEditText") val isEditText: Boolean?,
    @SerializedName("doNotKnockStatus") val doNotKnockStatus: Boolean?,
    @SerializedName("dropOffEnabled") val dropOffEnabled: Boolean?,
    @SerializedName("dropOffStatus") val dropOffStatus: Boolean?,
    @SerializedName("isBottomSheet") val isBottomSheet: Boolean?,
    @SerializedName("bottomSheetLayout") val bottomSheetLayout: Int?,
    @SerializedName("editTextHint") val editTextHint: String?,
    @SerializedName("doNotKnockCheckBoxText") val doNotKnockCheckBoxText: String?,
    @SerializedName("linkHtmlContent") val linkHtmlContent: String?,
    @SerializedName("linkHtmlUrl") val linkHtmlUrl: String?,
    @SerializedName("dropOffCheckBoxText") val dropOffCheckBoxText: String?,
    @SerializedName("positiveButton") val positiveButton: PopupButton?,
    @SerializedName("negativeButton") val negativeButton: PopupButton?
)
