/*
 * Carries the optional texts and drawable resource ids for a success screen; every field defaults
 * to null, and @Parcelize generates the Parcelable code so it can travel in Bundles.
 */
package com.dorvano.finance.gfdob.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessScreenData(
    val title: String? = null,
    val descriptionTitle: String? = null,
    val description: String? = null,
    val checkItemText: String? = null,
    val continueButtonText: String? = null,
    val secondButtonText: String? = null,
    @DrawableRes val placeHolder: Int? = null,
    @DrawableRes val successImage: Int? = null
) : Parcelable
