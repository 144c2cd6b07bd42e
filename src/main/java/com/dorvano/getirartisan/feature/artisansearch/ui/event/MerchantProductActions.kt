/*
 * Internal sealed set of product actions, each carrying the ArtisanSearchShopProductAdapterData it
 * concerns, so a when over the three cases can be exhaustive.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.event

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem

internal sealed class MerchantProductActions {
    class ProductClicked(val data: ArtisanSearchShopProductAdapterData) : MerchantProductActions()
    /**
     * Increase and Decrease also carry a CountableItem; as plain classes, two instances with equal
     * fields are not equal.
     */
    class Increase(val data: ArtisanSearchShopProductAdapterData, val countableItem: CountableItem) : MerchantProductActions()
    class Decrease(val data: ArtisanSearchShopProductAdapterData, val countableItem: CountableItem) : MerchantProductActions()
}
