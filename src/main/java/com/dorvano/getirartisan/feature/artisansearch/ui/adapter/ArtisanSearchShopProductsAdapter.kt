/*
 * Passes ArtisanBaseAdapter one row type, ArtisanSearchShopProductAdapterRow, together with the
 * caller's optional click callback, which is null by default.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchShopProductAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSearchShopProductsAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSearchShopProductAdapterRow()), adapterClick)
