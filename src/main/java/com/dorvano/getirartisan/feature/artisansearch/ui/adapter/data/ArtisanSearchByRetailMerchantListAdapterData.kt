/*
 * Adapter row grouping shop product rows into one list; its id defaults to null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchByRetailMerchantListAdapterData(
    override val id: String? = null,
    val products: List<ArtisanSearchShopProductAdapterData>,
) : ArtisanBaseAdapterData
