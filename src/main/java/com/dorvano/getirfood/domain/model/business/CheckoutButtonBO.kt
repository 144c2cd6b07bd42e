/*
 * Parcelable checkout button settings: a text string resource id and a design flag, both mutable
 * with defaults.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutButtonBO(
    var textId: Int = R.string.checkout_checkoutButtonText,
    var isNewCheckoutButtonDesign: Boolean = false
) : Parcelable
