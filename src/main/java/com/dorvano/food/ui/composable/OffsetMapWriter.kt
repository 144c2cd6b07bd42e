/*
 * Records offsets by key; writing an existing key replaces its earlier offset.
 */
package com.dorvano.food.ui.composable

import androidx.compose.ui.geometry.Offset

private class OffsetMapWriter(private val offsets: MutableMap<String, Offset>) {
    fun putOffset(uniqueKey: String, item: Offset) {
        offsets[uniqueKey] = item
    }
}
