/*
 * Wraps shop product data entries, each possibly null, as one ArtisanBaseAdapterData item with an
 * optional id.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchByMerchantListAdapterData(
    override val id: String? = null,
    val products: List<ArtisanSearchShopProductAdapterData?>
) : ArtisanBaseAdapterData
