package com.dorvano.water.core.ui.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A general-purpose data class for configuring the content of a toast message.
 * It provides fields for text content and icons.
 *
 * @property titleText The title of the toast message.
 * @property messageText The main message content of the toast.
 * @property iconUrl A URL to load an image for the toast icon.
 * @property iconRes A drawable resource ID for the icon.
 */
@Parcelize
data class WaterToastModel constructor(
    val titleText: String? = null,
    val messageText: String? = null,
    val iconUrl: String? = null,
    @DrawableRes val iconRes: Int? = null,
) : Parcelable
