/*
 * Groups three optional button models, each null by default; Parcelable so an instance can pass
 * through a Bundle or Intent.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Buttons(
    var proceedToCheckoutWithPrice: ProceedToCheckoutWithPrice? = null,
    var returnHome: ReturnHome? = null,
    var proceedToCheckoutWithoutPrice: ProceedToCheckoutWithoutPrice? = null
) : Parcelable
