/*
 * Parcelable holder for one vehicle's estimated price text, which may be null.
 */
package com.dorvano.getirtaxi.domain.model.home.estimatedprice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstimatedPriceItem(val priceText: String?) :Parcelable
