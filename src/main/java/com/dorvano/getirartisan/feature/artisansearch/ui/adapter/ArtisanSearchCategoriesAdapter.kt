/*
 * Configures ArtisanBaseAdapter with one row type, ArtisanSearchCategoryAdapterRow, and an
 * optional click callback that defaults to null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.ArtisanSearchCategoryAdapterRow
import com.dorvano.local.common.base.ArtisanBaseAdapter

class ArtisanSearchCategoriesAdapter(adapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ArtisanSearchCategoryAdapterRow()), adapterClick)
