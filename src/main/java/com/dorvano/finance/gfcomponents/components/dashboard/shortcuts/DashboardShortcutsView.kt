/*
 * Draws a horizontal strip of dashboard shortcuts, each one an image above a one-line title and a
 * two-line subtitle. DashboardShortcutsView walks the view data's item list and passes each item,
 * along with the one shared click callback, to DashboardShortcutsItemView. That item view reports
 * a tap by calling the callback with its own item data.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.shortcuts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * A null onClick is allowed: the tap is still handled, but nothing is invoked.
 */
@Composable
internal fun DashboardShortcutsItemView(
    modifier: Modifier = Modifier,
    data: DashboardShortcutsItemViewData,
    onClick: ((DashboardShortcutsItemViewData) -> Unit)? = null
) {
    // The whole column is the tap target, so a tap on the image or on either text counts as a tap
    // on the item.
    Column(
        modifier = modifier.safeClickable { onClick?.invoke(data) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image fills the item's width at a fixed height; Crop scales it to cover that box and
        // clips whatever spills over.
        GFImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing24),
            wrapper = data.getImageWrapper(),
            contentScale = ContentScale.Crop
        )

        // Keeps a fixed gap between the image and the title.
        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // A missing title becomes an empty string, so the Text still takes one line; longer titles
        // stop at one line.
        Text(
            text = data.getTitleWrapper()?.asString() ?: "",
            modifier = Modifier.padding(horizontal = Spacing.spacing2),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = getTypography().titleSmall.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.textPrimary)
        )

        // The subtitle may use two lines and is drawn in the secondary text colour, below the
        // title.
        Text(
            text = data.getSubTitleWrapper()?.asString() ?: "",
            modifier = Modifier.padding(horizontal = Spacing.spacing2),
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = getTypography().bodySmall.withOpenSansFont()
                .copy(color = GFComposeColor.textSecondary)
        )
    }
}

/**
 * Public entry point; the same onClick reaches every item.
 */
@Composable
fun DashboardShortcutsView(
    modifier: Modifier = Modifier,
    viewData: DashboardShortcutsViewData,
    onClick: ((DashboardShortcutsItemViewData) -> Unit)? = null
) {
    // With a null item list the row keeps its full width and height but stays empty; with three
    // items in a 300dp row each item gets 100dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing82),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Items share the row width equally
        viewData.getItemList()?.forEach { item ->
            DashboardShortcutsItemView(
                modifier = Modifier
                    .height(Spacing.spacing82)
                    .weight(1f),
                data = item,
                onClick = onClick
            )
        }
    }
}
