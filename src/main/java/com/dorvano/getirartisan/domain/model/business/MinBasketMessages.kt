/*
 * Pairs two nullable strings, default and success, as a Parcelize-generated Parcelable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinBasketMessages(
    val default: String?,
    val success: String?
) : Parcelable
