/*
 * Models two kinds of confirmation step as a closed set, each wrapping a Parcelable parameter
 * bundle that callers read through its own getter.
 */
package com.dorvano.table.restaurantdetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfirmationStep {

    /**
     * Params is private, so callers reach these fields only through getRestaurantParams.
     */
    data class Restaurant(private val params: Params): ConfirmationStep() {

        fun getRestaurantParams() = params

        /**
         * Parcelize generates the Parcelable implementation, so these params can travel inside a
         * Bundle or Intent.
         */
        @Parcelize
        data class Params(
            val restaurantId: String,
            val restaurantReferenceId: String,
            val promotion: String,
            val discount: Float,
            val restaurantImageUrl: String,
            val restaurantName: String,
            val title: String,
            val description: String,
            val positiveButtonText: String,
            val negativeButtonText: String,
        ) : Parcelable
    }

    /**
     * Unlike Restaurant, it carries no identifiers or discount, only display text, an image and
     * button labels.
     */
    data class Promo(private val params: Params): ConfirmationStep() {

        fun getPromoParams() = params

        @Parcelize
        data class Params(
            val title: String,
            val promoName: String,
            val promoImageUrl: String,
            val promoDescription: String,
            val promoWarningText: String,
            val positiveButtonText: String,
            val negativeButtonText: String,
        ) : Parcelable
    }

}
