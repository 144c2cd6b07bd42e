/*
 * Adapter row holding a horizontal list's items; id and list are nullable, with no defaults.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchHorizontalScrollableListAdapterData(
    override val id: String?,
    val list: List<ArtisanSearchHorizontalScrollableListItem>?,
) : ArtisanBaseAdapterData
