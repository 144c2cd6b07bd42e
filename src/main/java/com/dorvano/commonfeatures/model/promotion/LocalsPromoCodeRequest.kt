/*
 * Wraps a promo code that must not be null.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the request be placed in a Bundle.
 */
@Parcelize
data class LocalsPromoCodeRequest(
    val promoCode: String
) : Parcelable
