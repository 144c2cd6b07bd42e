/*
 * Describes one section header row in the search list; only tooltipText is mutable, so it can
 * change after the item is built.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchSectionHeaderAdapterData(
    override val id: String? = null,
    val title: String?,
    val titleIconRes: Int? = null,
    val isShowTitleIcon: Boolean = false,
    val isShowClearButton: Boolean = false,
    var tooltipText: String? = null,
) : ArtisanBaseAdapterData
