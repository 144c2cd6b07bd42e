/*
 * Pairs two nullable BasketColor values, default and success, as a Parcelize-generated Parcelable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinBasketColors(
    val default: BasketColor?,
    val success: BasketColor?
) : Parcelable
