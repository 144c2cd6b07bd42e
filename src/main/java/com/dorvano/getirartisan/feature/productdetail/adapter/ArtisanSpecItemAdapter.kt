/*
 * List adapter with a single row type for individual spec items, handing the optional click
 * callback to the base adapter.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter

import com.dorvano.getirartisan.feature.productdetail.adapter.row.ArtisanSpecItemAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSpecItemAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSpecItemAdapterRow()), adapterClick)
