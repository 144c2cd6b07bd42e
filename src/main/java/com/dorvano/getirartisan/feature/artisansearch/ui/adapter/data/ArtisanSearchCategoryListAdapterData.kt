/*
 * Adapter row wrapping category rows; list defaults to empty yet may be null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchCategoryListAdapterData(
    override val id: String? = null,
    val list: List<ArtisanSearchCategoryAdapterData>? = emptyList(),
) : ArtisanBaseAdapterData
