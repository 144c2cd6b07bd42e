/*
 * Parcelable payload for submitting a promo code; v2 defaults to true and basketId to null.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeRequest(
    val code: String,
    val pageId: Int?,
    val source: Int?,
    val v2: Boolean = true,
    val basketId: String? = null,
) : Parcelable
