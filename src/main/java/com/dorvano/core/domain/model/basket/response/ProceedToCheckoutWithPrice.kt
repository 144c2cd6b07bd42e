/*
 * Parcelable checkout-button title and enabled flag; isEnabled defaults to false, not null.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProceedToCheckoutWithPrice(
    var title: String? = null,
    var isEnabled: Boolean? = false
) : Parcelable
