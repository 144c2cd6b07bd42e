/*
 * Describes one row of the search list for the UI: identifiers, tags, an icon and text as
 * wrappers, deeplinks, an optional amount and an optional toggle. Every property is nullable and
 * defaults to null, so callers set only what a row needs.
 */
package com.dorvano.finance.gfdashboard.domain.model.search

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.data.repository.search.SearchToggleModel

/**
 * Marks the class as stable for Compose, which may then skip recomposing rows whose inputs compare
 * equal.
 */
@Stable
data class GetSearchListItemModel(
    val id: String? = null,
    val type: String? = null,
    val owner: String? = null,
    val tags: String? = null,
    val iconUrl: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val description: TextWrapper? = null,
    val deeplink: List<Uri>? = null,
    val amountInfo: GFAmountViewData? = null,
    val toggle: SearchToggleModel? = null,
)
