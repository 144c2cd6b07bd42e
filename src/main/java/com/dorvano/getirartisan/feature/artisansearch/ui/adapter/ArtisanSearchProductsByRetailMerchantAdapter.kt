/*
 * Passes ArtisanBaseAdapter one row type, ArtisanSearchByRetailMerchantAdapterRow, and the
 * caller's optional click callback, which is null when omitted.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchByRetailMerchantAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSearchProductsByRetailMerchantAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSearchByRetailMerchantAdapterRow()), adapterClick)
