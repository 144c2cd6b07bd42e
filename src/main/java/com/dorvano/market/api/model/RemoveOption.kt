/*
 * Remove option holding its text and price text; @Parcelize generates the Parcelable code.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveOption(
    val text: String?,
    val priceText: String?
) : Parcelable
