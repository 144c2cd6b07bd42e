/*
 * Parcelable payment-option entry with nullable title and image URL; isActive defaults to true.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantAboutPaymentOptionsBO(
    var title : String? = null,
    var imageURL : String? = null,
    var isActive: Boolean = true
) : Parcelable
