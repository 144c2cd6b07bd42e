/*
 * Draws one row of a picker's lazy list: the model at the given index becomes either a badge row
 * or a plain row, and a divider may follow it. Both row kinds get the same shared selection state,
 * and each row's selection handler is built from the callback and that state.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

class PickerItemContent(
    private val models: List<PickerModel>,
    private val enabled: Boolean,
    private val callback: (Any?) -> Unit,
    private val sections: Pair<PickerModel?, List<PickerModel>>,
    private val showDivider: Boolean,
    private val selectedModel: MutableState<PickerModel?>
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val model = models[index]
        if (model.checkBadge) {
            // The handler is remembered with the callback as its only key, so it is rebuilt only
            // when the callback changes, not when the selection does.
            PickerItemWithBanner(
                enabled = enabled,
                selected = getSelectedModel(selectedModel),
                model = model,
                onSelected = remember(callback) { PickerBannerItemSelected(callback, selectedModel) }
            )
        } else {
            PickerItem(
                enabled = enabled,
                selected = getSelectedModel(selectedModel),
                model = model,
                onSelected = remember(callback) { PickerItemSelected(callback, selectedModel) }
            )
        }
        // The index comes from models but is checked against the last index of sections.second.
        // For example, with three entries there, index 2 gets no divider.
        if (index != sections.second.lastIndex && showDivider) {
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.divider
            )
        }
    }
}
