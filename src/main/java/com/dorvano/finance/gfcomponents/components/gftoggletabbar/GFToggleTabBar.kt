/*
 * Builds Compose controls for choosing among labelled options: a tab row, a sheet header that
 * wraps it, and a pill-style toggle bar. TabArea draws a Material TabRow whose selection comes
 * only from the caller's index, and it reports taps by index. GFTabbedSheetHeader stacks a drag
 * handle, optional leading content, a TabArea and optional trailing content inside a clipped,
 * shadowed column. GFToggleAppBar stores the selected options in a SnapshotStateMap keyed by
 * option key, seeds it once from `option`, updates it on each click and reports the map's values.
 * Each label uses the localised `localiseKey` when it is non-null and falls back to `text`
 * otherwise.
 */
package com.dorvano.finance.gfcomponents.components.gftoggletabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

/**
 * Preview showing three options with the first one selected; taps are ignored because
 * `onTabClicked` is null.
 */
@Preview
@Composable
fun TabBarPreview() {
    TabArea(
        selectedIndex = 0,
        options = arrayOf(
            GFToggleAppBarOption(
                key = "0",
                text = "Extre"
            ),
            GFToggleAppBarOption(
                key = "1",
                text = "Dönem İçi"
            ),
            GFToggleAppBarOption(
                key = "2",
                text = "Gelecek Dönem"
            )
        ),
        onTabClicked = null,
    )
}

/**
 * Holds no state of its own: `selectedIndex` drives both the indicator and each Tab's `selected`
 * flag, so a tap only shows once the caller passes the new index back. When `onTabClicked` is
 * null, taps do nothing.
 */
@Composable
fun TabArea(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    options: Array<GFToggleAppBarOption>,
    onTabClicked: ((Int) -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The empty `divider` lambda replaces the TabRow's default divider, so no line is drawn
        // under the tabs.
        TabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = GFComposeColor.backgroundPrimary,
            contentColor = GFComposeColor.textPrimary,
            divider = {},
            tabs = {
                options.forEachIndexed { index, option ->
                    Tab(
                        selected = selectedIndex == index,
                        onClick = { onTabClicked?.invoke(index) },
                        text = {
                            Text(
                                text = option.localiseKey?.stringLocalise() ?: option.text,
                                style = typography.tabLabel.withSemiBold()
                            )
                        },
                        selectedContentColor = GFComposeColor.textPrimary,
                        unselectedContentColor = GFComposeColor.textSecondary
                    )
                }
            }
        )
    }

}

/**
 * Stacks, from top to bottom, the handle, `leading`, the tab area and `trailing`. `isSelected`
 * raises the zIndex and the shadow elevation so a selected header draws above overlapping
 * siblings. `isHighlighted` only changes the handle colour. Note that `selectedIndex` defaults to
 * 1, not 0.
 */
@Composable
fun GFTabbedSheetHeader(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isHighlighted: Boolean,
    options: Array<GFToggleAppBarOption>,
    selectedIndex: Int = 1,
    onTabClicked: (Int) -> Unit,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    val height = Spacing.handleHeight
    val density = LocalDensity.current
    // Clip shape extended below the bounds by the handle height
    val shape = remember {
        // `remember` has no keys, so the density and handle height read on the first composition
        // are fixed into the shape for as long as it stays composed.
        with(density) {
            // Path coordinates are in pixels, so the dp height is converted first; for example,
            // 4.dp at density 3f gives 12f.
            val rHeight = height.toPx()
            // The path starts at the origin and traces the top edge, then the right side down past
            // the bottom by `rHeight`, then back along the bottom and up the left side. The top
            // and sides therefore clip at the bounds, while `rHeight` pixels below stay visible
            // for the shadow.
            GenericShape { size, _ ->
                lineTo(size.width, 0f)
                lineTo(size.width, size.height + rHeight)
                lineTo(0f, size.height + rHeight)
                lineTo(0f, 0f)
            }
        }
    }
    // A zIndex of 1 for the selected header and 0 otherwise means a selected header is drawn over
    // its unselected neighbours where they overlap.
    Box(
        modifier = modifier.zIndex(if (isSelected) 1F else 0F)
    ) {
        // The clip comes before the shadow and the background, so both are cut by the extended
        // shape. A selected header uses the handle height as its elevation.
        Column(
            modifier = Modifier
                .clip(shape = shape)
                .shadow(
                    elevation = if (isSelected) height else Spacing.defaultElevation,
                    spotColor = GFComposeColor.shadow
                )
                .background(GFComposeColor.backgroundPrimary)
        ) {
            // The handle sits `contentPadding` below the top and is centred horizontally. Its
            // colour depends only on `isHighlighted`.
            Box(
                modifier = Modifier
                    .padding(top = Spacing.contentPadding)
                    .size(width = Spacing.handleWidth, height = Spacing.handleHeight)
                    .background(
                        if (isHighlighted) GFComposeColor.handleHighlighted else GFComposeColor.handle,
                        shapes.medium
                    )
                    .align(Alignment.CenterHorizontally)
            )
            leading?.invoke()
            // The vertical padding is applied before the fixed height, so the tab area takes
            // `tabAreaHeight` plus twice `contentPadding`. The horizontal padding insets the tabs
            // inside that height.
            TabArea(
                modifier = Modifier
                    .padding(vertical = Spacing.contentPadding)
                    .height(Spacing.tabAreaHeight)
                    .padding(horizontal = Spacing.horizontalPadding),
                selectedIndex = selectedIndex,
                options = options,
                onTabClicked = { onTabClicked(it) }
            )
            trailing?.invoke()
        }
    }
}

/**
 * Preview showing the middle option preselected through `option = options[1]`.
 */
@Composable
@Preview
fun GFToggleAppBarPreview() {
    val options = arrayOf(
        GFToggleAppBarOption(
            key = "0",
            text = "Extre"
        ),
        GFToggleAppBarOption(
            key = "1",
            text = "Dönem İçi"
        ),
        GFToggleAppBarOption(
            key = "2",
            text = "Gelecek Dönem"
        )
    )
    Column {
        GFToggleAppBar(
            options = options,
            modifier = Modifier,
            type = GFToggleAppBarSelectionType.SINGLE,
            option = options[1],
            onOptionsChanged = null,
            selectedBackground = GFComposeColor.backgroundPrimary,
            unselectedText = GFComposeColor.textTertiary
        )
    }
}

/**
 * `map` is the selection state; passing one in lets the caller read or share it. Keys are expected
 * to be unique, because two options with the same key would select and deselect together.
 */
@Composable
fun GFToggleAppBar(
    options: Array<GFToggleAppBarOption>,
    modifier: Modifier = Modifier,
    type: GFToggleAppBarSelectionType = GFToggleAppBarSelectionType.SINGLE,
    option: GFToggleAppBarOption? = null,
    onOptionsChanged: ((Array<GFToggleAppBarOption>) -> Unit)? = null,
    map: SnapshotStateMap<String, GFToggleAppBarOption> = remember { mutableStateMapOf() },
    backgroundColor: Color = GFComposeColor.backgroundSecondary,
    selectedBackground: Color = GFComposeColor.backgroundPrimary,
    selectedText: Color = GFComposeColor.textPrimary,
    unselectedText: Color = GFComposeColor.textTertiary
) {
    // Seeding runs only on the first composition. A different `option` passed later is ignored,
    // and any entries already in a caller-supplied map are kept.
    var shouldSelect by remember { mutableStateOf(true) }
    option?.let { toSelect ->
        if (shouldSelect) {
            // This writes snapshot state during composition. It happens only once because
            // `shouldSelect` is cleared straight after.
            map[toSelect.key] = toSelect
            shouldSelect = false
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(backgroundColor)
            .padding(Spacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no options, the padded, coloured background is still drawn but stays empty;
        // `return@Row` leaves only the Row's content lambda.
        if (options.isEmpty()) return@Row

        // After each change, the callback receives a new array built from the map's values, in the
        // map's iteration order.
        val onClick: (GFToggleAppBarOption) -> Unit = { onSelection ->
            if (type == GFToggleAppBarSelectionType.SINGLE) {
                // SINGLE mode keeps the clicked option and removes every other key found in
                // `options`, so tapping the selected item leaves it selected. Map keys that are
                // not in `options` are left as they are.
                options.forEach { option ->
                    val key = option.key
                    if (key == onSelection.key)
                        map[key] = onSelection
                    else map.remove(key)
                }
            } else {
                // Every non-SINGLE type toggles: a tap adds a missing key or removes a present
                // one, so several options can be selected at once.
                with(onSelection.key) {
                    if (!map.containsKey(this))
                        map[this] = onSelection
                    else map.remove(this)
                }
            }
            onOptionsChanged?.invoke(map.values.toTypedArray())
        }

        // A lone option gets no weight modifier, so it takes only the width of its content rather
        // than filling the row.
        if (options.size == 1) {
            options.first().let {
                val isSelected = map.containsKey(it.key)
                GFToggleAppBarSelectionItem(
                    option = it,
                    selected = isSelected,
                    selectedBackgroundColor = selectedBackground,
                    selectedTextColor = selectedText,
                    unselectedTextColor = unselectedText,
                    onClick = onClick
                )
            }
        } else {
            val firstItem = options.first()
            val lastItem = options.last()
            // For 2 options the range is 1..0, which is empty, so only the first and last items
            // are drawn; for 3 options it is 1..1, the middle item.
            val restOfItems = options.slice(1..options.size - 2)

            firstItem.let {
                val isSelected = map.containsKey(it.key)
                // All three groups use weight 1, so the items share the row width equally; for
                // example, three options each get a third.
                GFToggleAppBarSelectionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    option = it,
                    selected = isSelected,
                    selectedBackgroundColor = selectedBackground,
                    selectedTextColor = selectedText,
                    unselectedTextColor = unselectedText,
                    onClick = onClick
                )
            }

            restOfItems.forEach {
                val isSelected = map.containsKey(it.key)
                GFToggleAppBarSelectionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    option = it,
                    selected = isSelected,
                    selectedBackgroundColor = selectedBackground,
                    selectedTextColor = selectedText,
                    unselectedTextColor = unselectedText,
                    onClick = onClick
                )
            }

            lastItem.let {
                val isSelected = map.containsKey(it.key)
                GFToggleAppBarSelectionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    option = it,
                    selected = isSelected,
                    selectedBackgroundColor = selectedBackground,
                    selectedTextColor = selectedText,
                    unselectedTextColor = unselectedText,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Draws one option and passes it back to `onClick` on tap; `selected` picks between the two
 * styles.
 */
@Composable
fun GFToggleAppBarSelectionItem(
    modifier: Modifier = Modifier,
    option: GFToggleAppBarOption,
    selected: Boolean,
    selectedBackgroundColor: Color = GFComposeColor.backgroundPrimary,
    selectedTextColor: Color = GFComposeColor.textPrimary,
    unselectedTextColor: Color = GFComposeColor.textTertiary,
    onClick: (GFToggleAppBarOption) -> Unit = {},
) {
    // In the selected style, clip and background come before the padding, so the highlight also
    // fills the vertical padding. The unselected branch draws no background.
    if (selected) {
        Box(
            modifier = modifier
                .clip(MaterialTheme.shapes.large)
                .background(selectedBackgroundColor)
                .padding(vertical = Spacing.itemVerticalPadding)
                .onSafeClick { onClick.invoke(option) }
        ) {
            // The label is forced onto a single line and truncated with an ellipsis instead of
            // wrapping.
            Text(
                text = option.localiseKey?.stringLocalise() ?: option.text,
                modifier = Modifier.fillMaxWidth(),
                color = selectedTextColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.toggleLabel.withSemiBold()
            )
        }
    } else {
        Box(
            modifier = modifier
                .padding(vertical = Spacing.itemVerticalPadding)
                .onSafeClick { onClick.invoke(option) }
        ) {
            Text(
                text = option.localiseKey?.stringLocalise() ?: option.text,
                modifier = Modifier.fillMaxWidth(),
                color = unselectedTextColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.toggleLabel.withSemiBold()
            )
        }
    }
}
