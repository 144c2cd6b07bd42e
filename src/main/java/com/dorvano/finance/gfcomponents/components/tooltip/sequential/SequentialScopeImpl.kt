/*
 * Implements the scope by hooking each tagged element into a shared SequentialState. Every global
 * positioning callback copies the item with the element's current window bounds and offers it to
 * the state, and leaving composition removes all items with that key. Because
 * SequentialState.addItem skips any item equal by key, only the first bounds recorded for a key
 * are kept until the element is disposed.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

private fun SequentialScopeImpl.addWithCoordinates(
    tooltipItem: TooltipItem,
    layoutCoordinates: LayoutCoordinates
) {
    val rect = layoutCoordinates.boundsInWindow()
    state.addItem(tooltipItem.copy(viewRect = rect))
}


internal class SequentialScopeImpl(
    val state: SequentialState = SequentialState(),
) : SequentialScope {

    override fun Modifier.sequentialItem(
        tooltipItem: TooltipItem
    ): Modifier = then(
        Modifier
            .onGloballyPositioned { layoutCoordinates ->
                addWithCoordinates(
                    tooltipItem,
                    layoutCoordinates
                )
            }
            .composed {
                // Keyed on Unit, so the effect is not restarted on recomposition and onDispose
                // runs only when the element leaves composition.
                DisposableEffect(Unit) {
                    onDispose {
                        state.removeItemsByKey(tooltipItem.key)
                    }
                }
                this
            }
    )
}
