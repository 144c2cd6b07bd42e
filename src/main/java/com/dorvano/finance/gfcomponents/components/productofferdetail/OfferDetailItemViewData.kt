/*
 * Holds one parcelable offer detail entry: an image string, title and subtitle, each nullable.
 */
package com.dorvano.finance.gfcomponents.components.productofferdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetailItemViewData(
    val image: String?,
    val title: String?,
    val subTitle: String?,
) : Parcelable
