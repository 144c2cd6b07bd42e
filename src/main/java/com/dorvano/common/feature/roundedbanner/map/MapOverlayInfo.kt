/*
 * Holds the titles, amounts, icon URL, flags and optional badge for a map overlay, and can be
 * passed between components through a Parcel.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so MapOverlayInfo() is valid, and data-class equality also compares
 * the onClick lambda.
 */
@Parcelize
data class MapOverlayInfo(
    val minBasketTitle: String? = null,
    val minBasketAmount: String? = null,
    val deliveryFeeTitle: String? = null,
    val deliveryFeeAmount: String? = null,
    val infoButtonImageUrl: String? = null,
    @AttrRes var deliveryFeeAmountTextColor: Int? = null,
    val isShowInfoIcon: Boolean = false,
    val isShowError: Boolean = false,
    val subscriberBadge: SubscriberBadge? = null,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    val onClick: (() -> Unit)? = null
) : Parcelable
