/*
 * Renders one dashboard product item as a small tappable badge showing the item's value text and
 * icon. Text, border and background colors come from the item's button model hex strings, and
 * sizes come from the Spacing scale. A tap hands the item, which may be null, to the optional
 * callback.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

/**
 * Every parameter is optional. With a null item, the colors are built from null strings, no text
 * or icon is passed, and a click forwards null.
 */
@Composable
internal fun MainDashboardProductGetirCoinView(
    modifier: Modifier = Modifier,
    item: DashboardProductInfoItem? = null,
    onClick: ((DashboardProductInfoItem?) -> Unit)? = null
) {
    // Brings the spacingN sizes into scope for the modifier, padding and icon size below.
    with(Spacing) {
        // `remember` has no keys, so these colors are computed on first composition and kept even
        // if a later item carries different colors.
        val color = remember { item?.buttonModel?.textColor.hexToComposeColorOrDefault() }
        val borderColor = remember { item?.buttonModel?.borderColor.hexToComposeColorOrDefault() }
        val backgroundColor = remember { item?.buttonModel?.backgroundColor.hexToComposeColorOrDefault() }
        // Clipping comes before the background so the fill stays inside the rounded shape. On a 36
        // box, two 24 corners (48) are scaled down to 18 each, which gives a circle.
        DrawableTextView(
            modifier = modifier
                .size(spacing36)
                .clip(RoundedCornerShape(spacing24))
                .background(backgroundColor)
                .border(
                    width = spacing1,
                    color = borderColor,
                    shape = RoundedCornerShape(CornerSize(spacing24))
                ),
            textViewText = item?.value,
            preferredIconSize = DpSize(spacing24, spacing24),
            textStyle = typography.body
                .asBold()
                .withOpenSansFont()
                .copy(color = color),
            drawable = item?.icon,
            preferredContentPadding = PaddingValues(spacing4),
            preferredIconPadding = if (isEmptyWrapper(item?.icon)) {
                // Only when `isEmptyWrapper` reports the icon empty does the icon slot get a
                // horizontal padding of spacing28.
                PaddingValues(
                    horizontal = spacing28
                )
            } else {
                // Otherwise no preferred icon padding is passed.
                null
            },
            onClick = { onClick?.invoke(item) }
        )
    }
}
