/*
 * Wraps the nullable list of tiles that BoxesView lays out, one per item.
 */
package com.dorvano.finance.gfcomponents.components.boxesview

import androidx.compose.runtime.Stable

@Stable
data class BoxesViewData(
    val list: List<BoxesItemViewData>?
)
