/*
 * Builds the app's tab bars: a fixed row whose tabs split the width, a horizontally scrolling row,
 * and a scrolling row of pill-shaped sub-tabs. Each layout walks its list in order, renders one
 * item per entry, marks the entry whose index equals selectedTabIndex, and reports a tap by
 * passing that entry's index to onTabSelected. The caller owns the selection and must feed the new
 * index back in for the highlight to move. The main rows take height, colours and indicator from
 * TabRowDefaults keyed by TabStyle, sub-tabs take theirs from SubTabRowDefaults, and every row has
 * an empty divider.
 */
package com.dorvano.atlas.ui.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TabData
import com.dorvano.atlas.ui.component.TabStyle

/**
 * A fixed tab layout where tabs share the available width equally.
 */
@Composable
internal fun FixedTabLayout(
    style: TabStyle,
    tabs: List<TabData>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
) {
    // Padding sits on the row itself, so the tabs share the width left after medium spacing on
    // both sides. The indicator indexes the tab positions with selectedTabIndex, so it must lie
    // within tabs' indices: with 3 tabs, index 3 fails.
    TabRow(
        modifier = modifier
            .height(TabRowDefaults.tabRowHeight)
            .padding(horizontal = AtlasTheme.spacing.medium),
        selectedTabIndex = selectedTabIndex,
        containerColor = TabRowDefaults.containerColor(style),
        contentColor = TabRowDefaults.contentColor(style),
        indicator = { TabRowDefaults.indicator(it[selectedTabIndex], style) },
        divider = {},
    ) {
        // Each click lambda captures its own index, so tapping the second tab calls
        // onTabSelected(1).
        tabs.forEachIndexed { index, data ->
            TabItem(
                tabData = data,
                selected = index == selectedTabIndex,
                style = style,
                onClick = { onTabSelected(index) },
            )
        }
    }
}

/**
 * A scrollable tab layout where tabs can scroll horizontally.
 */
@Composable
internal fun ScrollableTabLayout(
    style: TabStyle,
    tabs: List<TabData>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
) {
    // Spacing goes into edgePadding instead of outer padding, so it appears before the first and
    // after the last tab inside the scrolling content. The same index range rule holds for the
    // indicator.
    ScrollableTabRow(
        modifier = modifier.height(TabRowDefaults.tabRowHeight),
        selectedTabIndex = selectedTabIndex,
        containerColor = TabRowDefaults.containerColor(style),
        contentColor = TabRowDefaults.contentColor(style),
        edgePadding = AtlasTheme.spacing.medium,
        indicator = { TabRowDefaults.indicator(it[selectedTabIndex], style) },
        divider = {},
    ) {
        tabs.forEachIndexed { index, data ->
            TabItem(
                tabData = data,
                selected = index == selectedTabIndex,
                style = style,
                onClick = { onTabSelected(index) },
            )
        }
    }
}

/**
 * Renders one title for both main layouts; its text colour depends only on style, not on selected,
 * so selection shows through the indicator.
 */
@Composable
private fun TabItem(
    tabData: TabData,
    selected: Boolean,
    style: TabStyle,
    onClick: () -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        text = {
            Text(
                text = tabData.titleText,
                style = AtlasTheme.typography.titleSmall,
                color = TabRowDefaults.tabTextColor(style),
            )
        },
    )
}

/**
 * A sub-tab item that renders each tab as a pill/chip.
 */
@Composable
internal fun SubTab(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // One style value chosen here drives the background, the extra modifier and the text colour
    // below, so all three switch together.
    val tabStyle = if (isSelected) {
        SubTabRowDefaults.TabStyle.Selected
    } else {
        SubTabRowDefaults.TabStyle.Unselected
    }

    // Padding comes before clip and background, so the gap between pills stays outside the rounded
    // fill, and the style-specific modifier is applied last.
    Tab(
        selected = isSelected,
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = AtlasTheme.spacing.xSmall)
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .background(SubTabRowDefaults.containerColor(tabStyle))
            .then(SubTabRowDefaults.modifier(tabStyle)),
        interactionSource = remember { MutableInteractionSource() },
        selectedContentColor = Color.Companion.j(),
        unselectedContentColor = Color.Companion.j(),
        content = {
            Text(
                modifier = Modifier.padding(
                    vertical = AtlasTheme.spacing.small,
                    horizontal = AtlasTheme.spacing.medium,
                ),
                text = text,
                style = AtlasTheme.typography.labelMedium,
                color = SubTabRowDefaults.contentColor(tabStyle),
            )
        },
    )
}

/**
 * Scrollable row of sub-tabs.
 */
@Composable
internal fun SubTabRowImpl(
    tabs: List<String>,
    selectedTabIndex: Int,
    modifier: Modifier,
    onTabSelected: (Int) -> Unit,
) {
    // The indicator is empty because each pill's background already shows selection;
    // selectedTabIndex is still passed so the row can scroll to the selected sub-tab.
    ScrollableTabRow(
        modifier = modifier.padding(vertical = AtlasTheme.spacing.small),
        selectedTabIndex = selectedTabIndex,
        containerColor = AtlasTheme.colors.backgroundSecondary,
        edgePadding = AtlasTheme.spacing.small,
        indicator = {},
        divider = {},
    ) {
        // Tapping the sub-tab at index 2 calls onTabSelected(2).
        tabs.forEachIndexed { index, text ->
            SubTab(
                text = text,
                isSelected = selectedTabIndex == index,
                onClick = { onTabSelected(index) },
            )
        }
    }
}
