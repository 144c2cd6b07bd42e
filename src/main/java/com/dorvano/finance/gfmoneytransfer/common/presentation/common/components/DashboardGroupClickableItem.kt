/*
 * Renders one dashboard group entry as a clickable Box with no background modifier. It forwards
 * its stored index and model to both the click callback and the content lambda.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.extensions.safeClickable

class DashboardGroupClickableItem(
    private val onClick: (Int, DashboardListModel) -> Unit,
    private val index: Int,
    private val model: DashboardListModel,
    private val content: @Composable BoxScope.(Int, DashboardListModel) -> Unit
) {

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.safeClickable {
                onClick(index, model)
            },
            content = { content(index, model) }
        )
    }
}
