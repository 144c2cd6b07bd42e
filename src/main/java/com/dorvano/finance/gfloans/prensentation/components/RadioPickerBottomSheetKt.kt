/*
 * Renders a single-choice picker for a bottom sheet: a header that can drag the hosting sheet,
 * followed by a list of radio rows. PickerScreen holds the current choice in local state and
 * passes it down to each PickerItem. When a row is tapped, PickerScreen updates that state and
 * reports the new choice through onItemClick. PickerItem only picks which radio icon to draw, by
 * comparing its model with the selected one, and forwards taps to onSelect.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

import kotlinx.coroutines.launch

@Composable
fun PickerScreen(
    title: String,
    selectedItem: PickerModel<Any>? = null,
    radioModels: List<PickerModel<Any>>,
    onItemClick: (PickerModel<Any>?) -> Unit
) {
    // Remembered without a key, so selectedItem is read only on first composition; a different
    // selectedItem passed later does not replace a choice already held here.
    val selectedValue = remember { mutableStateOf(selectedItem) }
    // One connection serves both the Column's nestedScroll and the header's drag handler, so
    // header drags and list scrolls reach the same View-based nested scrolling parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16)
    ) {
        // Both are remembered so the tracker keeps its samples across recompositions during a
        // drag, and the scope stays tied to this composable for launching the fling.
        val velocityTracker = remember { VelocityTracker() }
        val coroutineScope = rememberCoroutineScope()

        // Only the vertical part of each drag is forwarded; horizontal movement is dropped. The
        // pointer's y is negated before it is recorded, so a downward drag (y rising from 100 to
        // 150) is tracked as -100 to -150, giving a negative y velocity at drag end.
        SheetHeader(
            Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Drags on the header are forwarded to the hosting view so the sheet itself can be dragged and flung
                    detectDragGestures(
                        onDragEnd = {
                            val velocity = velocityTracker.calculateVelocity()
                            coroutineScope.launch {
                                // onPreFling is a suspend function, so it has to run inside a
                                // launched coroutine rather than directly in the onDragEnd
                                // callback.
                                nestedScrollInterop.onPreFling(velocity)
                            }
                        },
                        onDrag = { change, dragAmount ->
                            val offset = Offset(0f, dragAmount.y)
                            nestedScrollInterop.onPreScroll(offset, NestedScrollSource.Drag)
                            velocityTracker.addPosition(change.uptimeMillis, Offset(0f, change.position.y * -1f))
                        }
                    )
                },
            title = title,
            titleStyle = typography.title.withSemiBold().copy(
                color = GFComposeColor.titleTextColor,
                textAlign = TextAlign.Center
            ),
            subtitleStyle = typography.subtitle.withSemiBold().copy(
                color = GFComposeColor.subtitleTextColor,
                textAlign = TextAlign.Center
            )
        )

        LazyColumn(modifier = Modifier.padding(bottom = Spacing.spacing20)) {
            // A tap sets the state first, then passes that same value to onItemClick. Re-tapping
            // the row that is already selected still calls onItemClick with it.
            itemsIndexed(radioModels) { index, model ->
                PickerItem(
                    selectedRadioItem = selectedValue.value,
                    model = model,
                    onSelect = {
                        selectedValue.value = it
                        onItemClick.invoke(selectedValue.value)
                    }
                )
                // Dividers go only between rows: with three models, rows 0 and 1 get one and row 2
                // does not. An empty list draws no rows and no dividers.
                if (index < radioModels.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        color = GFComposeColor.dividerColor
                    )
                }
            }
        }
    }
}

@Composable
fun PickerItem(
    selectedRadioItem: PickerModel<Any>? = null,
    model: PickerModel<Any>,
    onSelect: (PickerModel<Any>) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .safeClickable {
                // The whole row and the toggle button both call onSelect with the same model, so
                // tapping either one has the same effect.
                onSelect.invoke(model)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // checked is fixed at false, so the button keeps no selection state of its own; the
            // image inside shows whether this row is selected.
            IconToggleButton(
                checked = false,
                onCheckedChange = {
                    onSelect.invoke(model)
                }
            ) {
                // Selection is decided by ==, so PickerModel's equals decides which row looks
                // selected. With a null selection, every row shows the unselected icon.
                GFImage(
                    Modifier,
                    wrapper = if (selectedRadioItem != null && selectedRadioItem == model)
                        R.drawable.gf_ic_radio_button_selected.toImageRes() else R.drawable.gf_ic_radio_button_unselected.toImageRes()
                )
            }
            // The description pair carries both the label, in first, and the text style used for
            // it, in second.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.description.first,
                style = model.description.second
            )
        }
    }
}
