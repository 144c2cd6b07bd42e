/*
 * Renders the detail header inside a Box that is padded by the caller's PaddingValues and anchored
 * to the top start. When detail is null, the Box stays empty and only the padding area is laid
 * out.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

internal class BNPLDetailContentPaddedContent(
    private val detail: DashboardProductViewData?
) {
    @Composable
    fun content(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.Companion.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // HeaderContent gets the non-null view data, and nothing is drawn in its place when
            // detail is null.
            detail?.let {
                HeaderContent(data = it)
            }
        }
    }
}
