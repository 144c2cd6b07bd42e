/*
 * Draws a vertical wheel of text options that settles on one centred option and reports it to the
 * caller. WeightOptionPicker lays the strings out in a fixed 200dp LazyColumn whose padding lets
 * any item sit in the middle slot. When a scroll ends, it rounds the scroll position to the
 * nearest index, animates that item into the middle and calls onItemSelected. CustomText reads the
 * same LazyListState to size and colour each row by its distance from that index.
 */
package com.dorvano.market.feature.freshproductpicker.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Preview that starts the wheel at index 2 ("750 g"); the state is never written and no callback
 * is passed.
 */
@Preview
@Composable
fun PickerExample() {
    val units = listOf("250 g", "500 g", "750 g", "1 kg", "1.5 kg", "2 kg")
    val selectedIndex by remember { mutableStateOf(2) }

    WeightOptionPicker(
        list = units,
        selectedIndex = selectedIndex
    )
}

@Composable
fun WeightOptionPicker(
    list: List<String>?,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onItemSelected: (String) -> Unit = {}
) {
    // Nominal row height used for padding and snap maths; rows themselves wrap their text plus 4dp
    // of padding.
    val itemHeightDp = 40.dp
    val pickerHeightDp = 200.dp

    // If no items, just show empty box
    if (list.isNullOrEmpty()) {
        // Keeps the 200dp footprint even with nothing to show, and returns before any list state
        // is remembered.
        Box(
            modifier = modifier
                .height(pickerHeightDp)
                .fillMaxWidth()
                .background(Color.Transparent)
        )
        return
    }

    val items = list.toList()
    // Only read on first composition, so a later selectedIndex does not move the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)
    val itemHeightPx = with(LocalDensity.current) { itemHeightDp.toPx() }

    // Snap to center on scroll end
    LaunchedEffect(Unit) {
        // The initial false passes the filter too, so on launch the wheel snaps to selectedIndex
        // and reports that item once.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .collectLatest {
                val offset = listState.firstVisibleItemScrollOffset
                // Example: index 3, offset 25px, itemHeightPx 40 gives 3.625, which rounds to 4;
                // the cap keeps the trailing Spacer's index out of items.
                val snapIndex = (listState.firstVisibleItemIndex + offset / itemHeightPx)
                    .roundToInt()
                    .coerceAtMost(items.size - 1)
                // Scrolls the item to the start of the content area, which the top padding places
                // in the middle slot.
                listState.animateScrollToItem(snapIndex)
                onItemSelected(items[snapIndex])
            }
    }

    Box(
        modifier = modifier
            .height(pickerHeightDp)
            .fillMaxWidth()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = (pickerHeightDp - itemHeightDp) / 2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemsIndexed(items) { index, item ->
                CustomText(index, item, listState, itemHeightPx)
            }
            item { Spacer(Modifier.height((pickerHeightDp - itemHeightDp) / 2)) }
        }

        // Empty 40dp box over the middle slot; it draws nothing as written.
        Box(
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(itemHeightDp)
        )
    }
}

@Composable
private fun CustomText(
    index: Int,
    item: String,
    listState: LazyListState,
    itemHeightPx: Float
) {
    // Reading listState here recomposes every row while scrolling, using the same rounding as the
    // snap.
    val centerItem = (listState.firstVisibleItemIndex +
            listState.firstVisibleItemScrollOffset / itemHeightPx).roundToInt()
    val distanceFromCenter = abs(index - centerItem)
    val isCentered = index == centerItem

    // Define style by distance thresholds
    val fontSize = when (distanceFromCenter) {
        // Sizes step down with distance (24, 18, 14, then 12sp); e.g. centre 3, row 5 gives 14sp.
        0 -> 24.sp
        1 -> 18.sp
        2 -> 14.sp
        else -> 12.sp
    }
    val color = when (distanceFromCenter) {
        // Each distance up to 2 gets its own colour, and every farther row shares one.
        0 -> Color(0xFF5E42C4)
        1 -> Color(0xFFAEAEAE)
        2 -> Color(0xFFC2C2C2)
        else -> Color(0xFFEAEAEA)
    }
    val fontWeight = if (isCentered) FontWeight.Bold else FontWeight.Normal

    Text(
        text = item,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center
    )
}
