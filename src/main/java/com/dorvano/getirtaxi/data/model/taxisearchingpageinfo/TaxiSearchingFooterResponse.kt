/*
 * Bundles a nullable image URL and two nullable texts, made Parcelable by the @Parcelize-generated
 * implementation.
 */
package com.dorvano.getirtaxi.data.model.taxisearchingpageinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiSearchingFooterResponse(
    val imageUrl: String?,
    val headerText: String?,
    val explanationText: String?
) : Parcelable
