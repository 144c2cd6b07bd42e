/*
 * Builds the body of a bottom sheet: a drag-handle bar on top, then one row per entry in
 * `data.optionsItems`. Each row is drawn by `OptionField` with an icon, a title and an optional
 * description. Tapping a row passes that item to `onOptionSelected`. No state is kept apart from
 * the scroll position. When `data` or its list is null, only the handle is shown.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * When `onOptionSelected` is null, rows still take clicks but nothing happens.
 */
@Composable
fun BNPLThreeDotContent(
    modifier: Modifier = Modifier,
    data: AccountThreeDotViewData?,
    onOptionSelected: ((ThreeDotOptionsItem) -> Unit)? = null
) {
    // Padding comes after `verticalScroll` in the chain, so it lies inside the scrolled area.
    // `spacedBy` adds 8 between the handle and the options column, and the handle's own bottom
    // padding of 12 brings that gap to 20.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(vertical = Spacing.spacing8)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .padding(bottom = Spacing.spacing12)
                .align(Alignment.Start)
                .width(Spacing.spacing48)
                .height(Spacing.spacing4)
                .clip(shapes.medium)
                .background(color = GFComposeColor.dragHandle)
        )
        // There is no spacing here, so rows are kept apart only by their own vertical padding of
        // 12 each.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each row gets its own click modifier, which captures its own `action`. A tap
            // therefore reports the row that was tapped.
            data?.optionsItems?.forEach { action ->
                OptionField(
                    modifier = Modifier.safeClickable(onClick = {
                        onOptionSelected?.invoke(action)
                    }),
                    item = action
                )
            }
        }
    }
}

/**
 * Draws one option as a full-width row of icon and text, with its click behaviour supplied through
 * `modifier`.
 */
@Composable
fun OptionField(
    modifier: Modifier = Modifier,
    item: ThreeDotOptionsItem
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon slot is 32 square after a 1 start inset, and the inner padding of 2 leaves the
        // image itself 28 by 28.
        GFImage(
            modifier = Modifier
                .padding(start = Spacing.spacing1)
                .size(Spacing.spacing32)
                .padding(Spacing.spacing2)
                .align(Alignment.CenterVertically),
            data = item.icon
        )
        // With a description, the text block is centred against the icon. Title-only rows are
        // pinned to the top of the row instead.
        Column(
            modifier = if (item.descriptionText != null) Modifier.align(Alignment.CenterVertically) else Modifier.align(
                Alignment.Top
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is one line with no wrapping. A null `titleText` renders as an empty
            // string rather than hiding the row.
            Text(
                modifier = Modifier,
                text = item.titleText?.asString().orEmpty(),
                color = GFComposeColor.textPrimary,
                softWrap = false,
                maxLines = 1,
                style = typography.body2.withSemiBold()
            )
            // The second line is added only when a description exists, which is also the case that
            // picks the centred alignment above.
            item.descriptionText?.let {
                Text(
                    modifier = Modifier,
                    text = it.asString(),
                    color = GFComposeColor.textSecondary,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.caption
                )
            }
        }
    }
}
