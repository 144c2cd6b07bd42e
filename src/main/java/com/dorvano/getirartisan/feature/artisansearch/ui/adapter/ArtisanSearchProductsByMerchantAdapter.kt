/*
 * Configures ArtisanBaseAdapter with the single ArtisanSearchByMerchantAdapterRow row type and an
 * optional click callback, null unless the caller passes one.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchByMerchantAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSearchProductsByMerchantAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSearchByMerchantAdapterRow()), adapterClick)
