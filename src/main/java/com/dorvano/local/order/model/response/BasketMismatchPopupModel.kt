/*
 * Parcelable popup content for a basket mismatch: an optional message and an optional positive
 * button.
 */
package com.dorvano.local.order.model.response

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.ButtonBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketMismatchPopupModel (
    val message: String?,
    val positiveButton: ButtonBO?
) : Parcelable
