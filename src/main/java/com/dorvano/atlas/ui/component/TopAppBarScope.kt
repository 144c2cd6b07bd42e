/*
 * Collects top app bar icon buttons through a builder lambda. build creates a fresh scope, runs
 * the block on it and returns the buttons added, in call order.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvano.atlas.ui.component.topappbar.TopAppBarButtons

class TopAppBarScope {
    private val buttons = mutableListOf<TopAppBarButtons.TopAppBarIconButton>()

    fun addButton(icon: ImageVector, contentDescription: String?, onClick: () -> Unit) {
        // At most two buttons are kept.
        if (buttons.size < 2) {
            buttons.add(TopAppBarButtons.TopAppBarIconButton(icon, contentDescription, onClick = onClick))
        }
    }

    companion object {
        /**
         * A new scope per call means buttons never carry over between builds.
         */
        internal fun build(block: TopAppBarScope.() -> Unit): List<TopAppBarButtons.TopAppBarIconButton> {
            return TopAppBarScope().apply(block).buttons
        }
    }
}
