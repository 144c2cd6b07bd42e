/*
 * Holds a warning entry for an adapter list: an optional icon resource plus text.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

/**
 * id defaults to null, so callers pass only iconRes and text.
 */
data class ArtisanSearchWarningAdapterData(
    override val id: String? = null,
    val iconRes: Int?,
    val text: String?
) : ArtisanBaseAdapterData
