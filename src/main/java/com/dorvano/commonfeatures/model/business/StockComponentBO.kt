/*
 * Holds an optional stock status code and three optional out-of-stock badges, parcelable for
 * passing between Android components.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockComponentBO(
    val status: Int? = null,
    val basketBadge: OutOfStockBadgeBO? = null,
    val insufficientBadge: OutOfStockBadgeBO? = null,
    val bottomsheetBadge: OutOfStockBadgeBO? = null
) : Parcelable
