/*
 * Public tab composables that hand off to implementations in the tab package. TabRow picks a
 * scrollable or fixed layout by tab count, and SubTabRow passes its arguments straight to
 * SubTabRowImpl. tabLambda builds two content tabs through AtlasTab.renderTabs, and each tab reads
 * its selected state with getSelected and selects itself on click with select.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.tools.ThemePreviews
import com.dorvano.atlas.ui.component.tab.FixedTabLayout
import com.dorvano.atlas.ui.component.tab.ScrollableTabLayout
import com.dorvano.atlas.ui.component.tab.SubTabRowImpl

internal val tabLambda: @Composable () -> Unit = {
    AtlasTab.renderTabs(
        {
            // The Tab, getSelected and select calls must use the same ContentTab type, so that the
            // highlighted tab is the one the click selects.
            Tab<ContentTab.Getir>(
                modifier = Modifier.fillMaxWidth(),
                selected = getSelected<ContentTab.Getir>(),
                onClick = { select<ContentTab.Getir>() }
            )
        },
        {
            Tab<ContentTab.Business>(
                modifier = Modifier.fillMaxWidth(),
                selected = getSelected<ContentTab.Business>(),
                onClick = { select<ContentTab.Business>() }
            )
        }
    )
}


@ThemePreviews
@Composable
private fun PreviewTab() {
    AtlasTheme {
        SubTabRow(
            tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
            selectedIndex = 0,
            onTabSelected = {}
        )
    }
}

@Composable
fun SubTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit
) {
    SubTabRowImpl(
        tabs = tabs,
        selectedIndex = selectedIndex,
        modifier = modifier,
        onTabSelected = onTabSelected
    )
}

@Composable
fun TabRow(
    style: TabStyle,
    tabs: List<TabData>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
    maxFixedTabs: Int = 3
) {
    // The comparison is strict, so with the default of 3, three tabs stay fixed and four or more
    // scroll.
    if (tabs.size > maxFixedTabs) {
        ScrollableTabLayout(style, tabs, selectedIndex, modifier, onTabSelected)
    } else {
        FixedTabLayout(style, tabs, selectedIndex, modifier, onTabSelected)
    }
}
