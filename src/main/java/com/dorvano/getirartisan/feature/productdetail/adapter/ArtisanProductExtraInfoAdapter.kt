/*
 * Builds a product-detail list adapter from two row types, extra-info tab rows and declaration
 * rows, and hands the optional click callback to the shared base adapter.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter

import com.dorvano.getirartisan.feature.productdetail.adapter.row.ArtisanProductDeclarationAdapterRow
import com.dorvano.getirartisan.feature.productdetail.adapter.row.ArtisanProductExtraInfoAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanProductExtraInfoAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(
        listOf(
            ArtisanProductExtraInfoAdapterRow(),
            ArtisanProductDeclarationAdapterRow()
        ),
        adapterClick
    )
