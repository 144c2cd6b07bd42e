/*
 * Wraps one list item's composable content in a Box with the given modifier, and exposes it as a
 * no-argument composable lambda.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GroupListItemContent(
    private val modifier: Modifier,
    private val content: @Composable (BoxScope.(index: Int, DashboardListModel) -> Unit),
    private val index: Int,
    private val model: DashboardListModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = modifier,
        ) {
            // The content runs inside the Box's scope, so it can align itself within that Box.
            content(index, model)
        }
    }
}
