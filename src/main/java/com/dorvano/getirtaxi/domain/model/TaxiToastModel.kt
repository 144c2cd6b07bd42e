/*
 * Toast title, message and an icon given as a URL or a drawable resource id, made Parcelable by
 * code that @Parcelize generates.
 */
package com.dorvano.getirtaxi.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiToastModel(
    val titleText: String? = null,
    val messageText: String? = null,
    val iconUrl: String? = null,
    @DrawableRes val iconRes: Int? = null
) : Parcelable
