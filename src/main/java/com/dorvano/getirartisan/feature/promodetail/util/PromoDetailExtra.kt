/*
 * Parcelable holder for an optional source plus an optional shop id and shop name.
 */
package com.dorvano.getirartisan.feature.promodetail.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoDetailExtra(
    val source: String?,
    val shopId: String? = null,
    val shopName: String? = null
) : Parcelable
