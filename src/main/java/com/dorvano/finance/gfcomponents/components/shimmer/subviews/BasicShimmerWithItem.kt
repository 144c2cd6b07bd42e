/*
 * Draws a card-shaped placeholder that looks like a list: a padded, rounded, faded box whose
 * height comes from a column of divider rows inside it. The box wraps its content, so its height
 * is set only by the column's top padding plus one divider and one gap for each row.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun BasicShimmerWithItem(count: Int = 3, alpha: Float = getAlphaForShimmer()) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(
                GFComposeColor.shimmerBackground
            )
    ) {
        // The horizontal padding keeps the dividers inset from the card's rounded edges, and the
        // top padding leaves room above the first divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing48)
        ) {
            // Draws count - 1 rows, so the default of 3 gives two divider-and-gap pairs; a count
            // of 1, 0 or less draws none and leaves only the top padding.
            repeat(count - 1) {
                Divider(
                    modifier = Modifier
                        .height(Spacing.spacing4),
                    color = GFComposeColor.divider
                )
                Spacer(modifier = Modifier.height(Spacing.spacing48))
            }
        }

    }
}

@Preview
@Composable
fun BasicShimmerWithItemPreview() {
    BasicShimmerWithItem()
}
