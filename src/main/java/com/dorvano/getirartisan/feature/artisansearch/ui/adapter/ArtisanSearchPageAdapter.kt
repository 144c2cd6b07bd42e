/*
 * Configures ArtisanBaseAdapter with seven row types and the caller's optional click callback,
 * covering warnings, section headers, horizontal scrollable lists, shops, category lists and the
 * two by-merchant product lists.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchByMerchantListAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchByRetailMerchantListAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchCategoryListAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchHorizontalScrollableListAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchSectionHeaderAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchShopAdapterRow
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchWarningAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSearchPageAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(
        listOf(
            ArtisanSearchWarningAdapterRow(),
            ArtisanSearchSectionHeaderAdapterRow(),
            ArtisanSearchHorizontalScrollableListAdapterRow(),
            ArtisanSearchShopAdapterRow(),
            ArtisanSearchCategoryListAdapterRow(),
            ArtisanSearchByMerchantListAdapterRow(),
            ArtisanSearchByRetailMerchantListAdapterRow()
        ),
        adapterClick
    )
