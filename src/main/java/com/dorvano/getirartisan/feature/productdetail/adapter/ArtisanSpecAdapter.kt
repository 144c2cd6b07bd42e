/*
 * List adapter with a single row type for spec groups, handing the optional click callback to the
 * base adapter.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter

import com.dorvano.getirartisan.feature.productdetail.adapter.row.ArtisanSpecAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSpecAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSpecAdapterRow()), adapterClick)
