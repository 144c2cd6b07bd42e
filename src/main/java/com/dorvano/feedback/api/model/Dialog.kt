/*
 * Immutable Gson model of a popup described by the server. It holds title and message text, and
 * icons given as ids or URLs. Flags choose full-screen or bottom-sheet display, and optional
 * edit-text and checkbox settings come with their labels. It also carries HTML link content and a
 * positive and a negative PopupButton. BaseResponseModel.Result exposes it as popup.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key absent from the JSON leaves null. Callers must choose
 * their own default for each flag, id and text.
 */
data class Dialog(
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
