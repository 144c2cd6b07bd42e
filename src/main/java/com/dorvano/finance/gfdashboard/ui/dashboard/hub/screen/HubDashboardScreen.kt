/*
 * Renders a scrollable hub dashboard made of sections, each drawn either as one bordered vertical
 * list or as a two-column grid of separately bordered cards. HubDashboardScreen walks the sections
 * and hands each to HubSectionListView, which picks the layout from the section's vertical flag.
 * The grid layout delegates item creation to populateSectionItems. The optional click callback is
 * passed unchanged down to each DashboardHubItemView.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcomponents.components.hub.viewdata.DashboardHubItemView
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardSectionData

/**
 * When data or its sections are null, only the top spacer is drawn on the background.
 */
@Composable
fun HubDashboardScreen(modifier: Modifier = Modifier,
                       data: HubDashboardData?,
                       onItemClick: ((DashboardHubItemViewData) -> Unit)? = null) {
    // The whole column scrolls, so the sections together may be taller than the screen.
    Column(modifier = modifier
        .verticalScroll(rememberScrollState())
        .background(color = GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(modifier = Modifier.size(Spacing.spacing8))
            data?.sections?.forEach {
                // Each section gets 16 of horizontal inset and a 16 gap below it, which also
                // separates it from the next section.
                HubSectionListView(modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                    data = it, onItemClick = onItemClick)
            }
        })
}

@Composable
fun HubSectionListView(modifier: Modifier = Modifier,
                       data: HubDashboardSectionData,
                       onItemClick: ((DashboardHubItemViewData) -> Unit)? = null) {
    // Only an explicit true picks the list layout; false or null falls through to the grid.
    if (data.vertical == true) {
        // The clip and the border use the same 16 corner radius, so the list's content and its
        // outline round the same way.
        Column(modifier = modifier
            .clip(shape = RoundedCornerShape(Spacing.spacing16))
            .border(width = Spacing.spacing1, color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(CornerSize(Spacing.spacing16))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                data.items?.forEach {
                    // In the list layout the items share one outer border, so separators divide
                    // them.
                    DashboardHubItemView(modifier = Modifier.fillMaxWidth(),
                        data = it, showSeparator = true, onItemClick = onItemClick)
                }
            })
    } else {
        // When items is null, the grid branch draws nothing; this check is what makes the non-null
        // assertions in populateSectionItems hold.
        data.items?.let {
            // The grid sits inside a vertically scrolling column, so it is given a finite maximum
            // height rather than an unbounded one. With 5 items, the fixed count of 2 gives 3
            // rows, and the last row holds a single card in the left column.
            LazyVerticalGrid(columns = GridCells.Fixed(count = 2),
                modifier = modifier.heightIn(max = 32767.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                content = { populateSectionItems(data, onItemClick, this) })
        }
    }
}

/*  with 2 column grid  */
private fun populateSectionItems(data: HubDashboardSectionData,
                                 onItemClick: ((DashboardHubItemViewData) -> Unit)?,
                                 lazyGridScope: LazyGridScope) {
    // The index passed to the lambda runs from 0 to size minus 1 and picks the matching item.
    lazyGridScope.items(count = data.items!!.size) {
        // Each grid card is clipped and bordered on its own and draws no separator, unlike the
        // list rows.
        DashboardHubItemView(modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(Spacing.spacing16))
            .border(width = Spacing.spacing1, color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(CornerSize(Spacing.spacing16))),
            data = data.items!![it], showSeparator = false, onItemClick = onItemClick)
    }
}
