/*
 * Adapter row for one category: id, title, optional position, image URL defaulting to null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchCategoryAdapterData(
    override val id: String?,
    val position: Int?,
    val title: String?,
    val imageURL: String? = null,
) : ArtisanBaseAdapterData
