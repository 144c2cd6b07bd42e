/*
 * Describes one mixed-payment option, which is selectable but disabled by default; @Parcelize
 * generates its Parcelable code from the constructor properties.
 */
package com.dorvano.core.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MixedPaymentOption(
        val method: Int? = null,
        val balance: Double? = null,
        val description: String? = null,
        val balanceText: String? = null,
        val isEnabled: Boolean = false,
        val isSelectable: Boolean = true
) : Parcelable
