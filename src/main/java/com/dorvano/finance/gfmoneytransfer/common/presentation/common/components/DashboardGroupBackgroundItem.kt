/*
 * Renders one dashboard group entry as a clickable Box painted with the theme's item background.
 * It passes the same index and model both to the click callback and to the supplied content
 * lambda.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.safeClickable

class DashboardGroupBackgroundItem(
    private val onClick: (Int, DashboardListModel) -> Unit,
    private val index: Int,
    private val model: DashboardListModel,
    private val content: @Composable BoxScope.(Int, DashboardListModel) -> Unit
) {

    @Composable
    fun Content() {
        Box(modifier = Modifier
            .safeClickable {
                // The click reports the index and model captured when this item was constructed,
                // not values read at click time.
                onClick(index, model)
            }
            .background(GFComposeColor.itemBackground),
            content = { content(index, model) }
        )
    }
}
