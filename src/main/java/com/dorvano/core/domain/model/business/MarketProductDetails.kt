/*
 * Holds a market product's optional detail sections, each null by default so any subset can be
 * present.
 */
package com.dorvano.core.domain.model.business

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the parcel code, so each field type must be parcelable; two fields stay
 * mutable.
 */
@Parcelize
data class MarketProductDetails(
    val descriptions: Descriptions? = null,
    val ingredients: Detail? = null,
    val additionalPropertyTables: ArrayList<AdditionalPropertyTable>? = null,
    val usage: Detail? = null,
    val additionalInfos: Detail? = null,
    var recommendedProducts: RecommendedProductsTab? = null,
    var isMixAndMatchProductsAvailable: Boolean = false,
    val bundleInfo: BundledProductsTab? = null,
    val offerDetails: OfferDetailsTab? = null
) : Parcelable
