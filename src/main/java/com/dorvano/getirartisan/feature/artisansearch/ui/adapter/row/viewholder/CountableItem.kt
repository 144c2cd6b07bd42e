/*
 * Lets a holder take a refreshed product item through updateCount, as MerchantAdapterViewHolder
 * does.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData

interface CountableItem {
    fun updateCount(newCount: ArtisanSearchShopProductAdapterData)
}
