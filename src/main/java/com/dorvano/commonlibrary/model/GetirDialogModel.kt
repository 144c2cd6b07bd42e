package com.dorvano.commonlibrary.model

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * What a GetirDialogFragment shows. Each text has a resource twin (*Res); the dialog applies the
 * resource first and the plain text after it. The actions are the codes handed back to the
 * button listener.
 */
@Parcelize
data class GetirDialogModel(
    @DrawableRes val iconRes: Int? = null,
    @DrawableRes val bigIconRes: Int? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val loadingFile: String? = null,
    @StringRes val titleTextRes: Int? = null,
    val titleText: String? = null,
    val titleColor: Int? = null,
    @StringRes val messageTextRes: Int? = null,
    val messageText: String? = null,
    val linkHtmlContent: String? = null,
    val linkHtmlUrl: String? = null,
    @StringRes val positiveButtonTextRes: Int? = null,
    val positiveButtonText: String? = null,
    @StringRes val negativeButtonTextRes: Int? = null,
    val negativeButtonText: String? = null,
    @StringRes val buttonWithBorderTextRes: Int? = null,
    val buttonWithBorderText: String? = null,
    val positiveAction: Int? = null,
    val negativeAction: Int? = null,
    val buttonWithBorderAction: Int? = null
) : Parcelable
