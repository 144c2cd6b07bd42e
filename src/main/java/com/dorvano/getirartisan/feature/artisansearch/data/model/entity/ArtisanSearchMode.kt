/*
 * Models the scope an artisan search runs in (global, a vertical, a cuisine or one merchant) as
 * parcelable values, each tagging itself with a fixed resourceType and passing its own id and name
 * up to the shared fields.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id and name stay null only for ArtisanGeneralSearch; every subclass fills them from its own id
 * and name.
 */
sealed class ArtisanSearchMode(
    val id: String? = null,
    val name: String? = null,
    val resourceType: String,
) : Parcelable {

    @Parcelize
    object ArtisanGeneralSearch : ArtisanSearchMode(resourceType = "global")

    @Parcelize
    class ArtisanVerticalSearch(
        val verticalId: String,
        val verticalName: String,
    ) : ArtisanSearchMode(verticalId, verticalName, resourceType = "vertical")

    /**
     * selectedVerticalId is separate from id, which holds cuisineId, so a cuisine search can also
     * carry a vertical id, or null.
     */
    @Parcelize
    class ArtisanCategoriesSearch(
        val cuisineId: String,
        val cuisineName: String,
        val selectedVerticalId: String? = null,
    ) : ArtisanSearchMode(cuisineId, cuisineName, resourceType = "cuisine")

    /**
     * The defaults show the keyboard and popular products and hide the all-products button, so
     * callers set only the values that differ.
     */
    @Parcelize
    class ArtisanMerchantSearch(
        val merchantId: String,
        val merchantName: String,
        val isMerchantClosed: Boolean = false,
        val isRetailShop: Boolean = false,
        val shouldShowKeyboardOnSearch: Boolean = true,
        val shouldShowAllProductsButtonOnSearch: Boolean = false,
        val cuisines: List<String> = emptyList(),
        val type: String? = null,
        val shouldShowPopularProducts: Boolean = true,
    ) : ArtisanSearchMode(merchantId, merchantName, resourceType = "merchant")

}
