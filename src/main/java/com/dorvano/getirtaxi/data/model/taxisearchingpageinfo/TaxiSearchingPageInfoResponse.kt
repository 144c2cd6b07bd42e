/*
 * Holds nullable page texts, an image URL and a nullable list of footer items.
 */
package com.dorvano.getirtaxi.data.model.taxisearchingpageinfo

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code also writes the footer list, so each footer item must be
 * Parcelable too.
 */
@Parcelize
data class TaxiSearchingPageInfoResponse(
    val headerText: String?,
    val locationImageUrl: String?,
    val cancelButtonText: String?,
    val pageInfoFooterItem: ArrayList<TaxiSearchingFooterResponse>?
) : Parcelable
