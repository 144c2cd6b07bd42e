/*
 * Item of a horizontal list; id, listId, position and text are all nullable.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchHorizontalScrollableListItem(
    override val id: String?,
    val listId: String?,
    val position: Int?,
    val text: String?,
) : ArtisanBaseAdapterData
