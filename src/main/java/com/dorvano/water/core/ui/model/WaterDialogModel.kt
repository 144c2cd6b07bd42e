package com.dorvano.water.core.ui.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A general-purpose data class for configuring the content of a dialog.
 * It provides fields for titles, messages, icons, and buttons, with support
 * for both direct text and string resource IDs. It also includes fields for
 * error handling and passing arbitrary data.
 *
 * @property titleText The title of the dialog as a string.
 * @property messageText The main message content of the dialog.
 * @property iconUrl A URL to load an image for the dialog icon.
 * @property positiveButtonText Text for the positive action button.
 * @property negativeButtonText Text for the negative action button.
 * @property errorAction An action code; defaults to `WaterErrorActionType.NO_ACTION`.
 * @property errorCode An optional error code associated with the dialog.
 * @property titleTextRes A string resource ID for the title.
 * @property messageTextRes A string resource ID for the message.
 * @property iconRes A drawable resource ID for the icon.
 * @property positiveButtonTextRes A string resource ID for the positive button.
 * @property negativeButtonTextRes A string resource ID for the negative button.
 * @property data Any optional data to be passed with the dialog.
 */
@Parcelize
data class WaterDialogModel constructor(
    val titleText: String? = null,
    val messageText: String? = null,
    val iconUrl: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val errorAction: Int = WaterErrorActionType.NO_ACTION.value,
    val errorCode: Int? = null,
    @StringRes val titleTextRes: Int? = null,
    @StringRes val messageTextRes: Int? = null,
    @DrawableRes val iconRes: Int? = null,
    @StringRes val positiveButtonTextRes: Int? = null,
    @StringRes val negativeButtonTextRes: Int? = null,
    val data: @RawValue Any? = null,
) : Parcelable
