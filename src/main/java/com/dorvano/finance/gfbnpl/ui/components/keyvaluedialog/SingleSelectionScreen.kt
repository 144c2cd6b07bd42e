package com.dorvano.finance.gfbnpl.ui.components.keyvaluedialog

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel

import kotlinx.coroutines.launch

@Composable
fun SingleSelectionScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    showDivider: Boolean,
    options: List<KeyValueModel>,
    selectedOption: KeyValueModel?,
    onOptionSelected: (KeyValueModel) -> Unit
) {
    // Links this Compose column's nested scrolling to the hosting View's nested scroll.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    Column(modifier = modifier.fillMaxWidth().nestedScroll(nestedScrollInterop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val velocityTracker = remember { VelocityTracker() }
        val scope = rememberCoroutineScope()
        // Drags on the header are forwarded to the hosting view's nested scroll so the sheet can be dragged
        val modifierSheetHeader = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        scope.launch {
                            // onPreFling is a suspend function, so it runs in the composition's
                            // coroutine scope rather than inside the gesture callback.
                            nestedScrollInterop.onPreFling(velocity)
                        }
                    },
                    onDrag = { change, dragAmount ->
                        nestedScrollInterop.onPreScroll(
                            Offset(0f, dragAmount.y),
                            source = NestedScrollSource.Drag
                        )
                        velocityTracker.addPosition(
                            change.uptimeMillis,
                            Offset(0f, change.position.y * -1)
                        )
                    }
                )
            }

        SheetHeader(
            modifier = modifierSheetHeader, title = title?.asString(),
            titleStyle = typography.headerTitle.withSemiBold()
                .copy(
                    color = GFComposeColor.titleText,
                    textAlign = TextAlign.Start
                ),
        )
        // Keyed on the callback, so the same lambda instance is reused until onOptionSelected
        // changes.
        val onOptionClick = remember(onOptionSelected) { { item: KeyValueModel -> onOptionSelected(item) } }
        KeyValueRadioOptionList(options, selectedOption, showDivider, onOptionClick)
    }
}

@Composable
private fun KeyValueRadioOptionList(
    options: List<KeyValueModel>,
    selectedOption: KeyValueModel?,
    showDividers: Boolean,
    onOptionSelected: (KeyValueModel) -> Unit
) {
    // Seeded once from selectedOption. A later, different selectedOption does not reset it, but
    // clicks update it at once, so the radio icon changes without waiting for the caller.
    val (selected, onSelected) = remember { mutableStateOf(selectedOption) }
    LazyColumn(
        modifier = Modifier.padding(bottom = Spacing.spacing20),
        horizontalAlignment = Alignment.Start
    ) {
        // Each option and its divider form one lazy item, without a key.
        options.forEachIndexed { index, option ->
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .safeClickable {
                            onSelected(option)
                            onOptionSelected(option)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The toggle's own checked state is never used. The icon below shows the
                    // selection, and the button and the row run the same two handlers.
                    IconToggleButton(
                        checked = false,
                        onCheckedChange = {
                            onSelected(option)
                            onOptionSelected(option)
                        }
                    ) {
                        GFImage(
                            Modifier,
                            (if (selected == option) R.drawable.gf_ic_radio_button_selected
                            else R.drawable.gf_ic_radio_button_unselected).toImageRes()
                        )
                    }
                    Text(
                        text = option.value?.asString() ?: "",
                        style = typography.optionText
                    )
                }
                // No divider after the last option
                if (showDividers && index < options.lastIndex) {
                    GFDividerView(Modifier.padding(horizontal = Spacing.spacing16))
                }
            }
        }
    }
}
