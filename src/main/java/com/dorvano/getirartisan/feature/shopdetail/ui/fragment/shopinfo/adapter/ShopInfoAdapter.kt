/*
 * Builds the list adapter from two row types, one for regular shop info entries and one for the
 * warning entry.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter

import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.row.ArtisanShopInfoAdapterRow
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.row.ArtisanShopInfoWarningAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ShopInfoAdapter: ArtisanBaseAdapter(
    listOf(
        ArtisanShopInfoAdapterRow(),
        ArtisanShopInfoWarningAdapterRow()
    )
)
