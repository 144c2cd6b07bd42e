package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.ui.component.segmentedcontrol.SegmentedControlImpl

/**
 * SegmentedControl Composable
 *
 * A segmented control component showing one segment per item.
 *
 * @param items List of segment titles
 * @param selectedIndex Currently selected item index
 * @param onItemSelected Callback when a segment is selected
 * @param modifier Modifier for the container
 *
 * Example usage:
 * ```
 * SegmentedControlContent(
 *     items = listOf("Restaurants", "Markets", "Stores"),
 *     selectedIndex = 0,
 *     onItemSelected = { index -> /* handle selection */ }
 * )
 * ```
 */
@Composable
fun SegmentedControlContent(
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // selectedIndex is passed on as given. Nothing here checks it against items.size or handles an
    // empty items list.
    SegmentedControlImpl(
        items = items,
        selectedIndex = selectedIndex,
        onItemSelected = onItemSelected,
        modifier = modifier,
    )
}
