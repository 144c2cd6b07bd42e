/*
 * Parcelable toast content whose title, message, icon URL and drawable icon resource are all
 * optional and default to null.
 */
package com.dorvano.getirtaxi.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiToastModel(
    val titleText: String? = null,
    val messageText: String? = null,
    val iconUrl: String? = null,
    @DrawableRes val iconRes: Int? = null,
) : Parcelable
