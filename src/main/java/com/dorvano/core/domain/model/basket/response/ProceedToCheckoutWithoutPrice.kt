/*
 * Parcelable title and isEnabled flag, defaulting to false, matching ProceedToCheckoutWithPrice
 * field for field.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProceedToCheckoutWithoutPrice(
    var title: String? = null,
    var isEnabled: Boolean? = false
) : Parcelable
