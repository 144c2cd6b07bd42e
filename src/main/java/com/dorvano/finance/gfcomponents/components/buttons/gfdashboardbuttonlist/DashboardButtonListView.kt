/*
 * Draws a horizontal row of rounded, bordered buttons from a menu list and reports each tap back
 * to the caller with the tapped item. Items whose isThreeDot is false become text buttons with an
 * optional icon. Any other item becomes a square icon-only button, optionally pushed toward the
 * row's end by a weighted spacer. A null list, or a list with a null inner list, yields an empty
 * row.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import androidx.compose.foundation.layout.Spacer

/**
 * A null onItemClick leaves every button tappable but doing nothing, and a null showSpacer is
 * treated as false because it is compared with true.
 */
@Composable
fun DashboardButtonListView(
    modifier: Modifier = Modifier,
    list: ThreeDotMenuList? = null,
    showSpacer: Boolean? = false,
    onItemClick: ((ThreeDotMenuItem) -> Unit)? = null,
) {
    // Children sit 8 apart and are centred vertically, so the 40-high text buttons and 40-square
    // icon buttons line up.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The comparison with false sends both true and null values of isThreeDot to the icon-only
        // branch.
        list?.list?.forEach { item ->
            if (item.isThreeDot == false) {
                // The border is drawn before the clip and the background after it, so the fill
                // stays inside the rounded shape. With an icon the label gets only 4 of horizontal
                // padding, since the icon already sits beside it; a text-only label gets 8.
                DrawableTextView(
                    modifier = Modifier.height(Spacing.spacing40).border(
                        Spacing.spacing2, GFComposeColor.borderColor, RoundedCornerShape(Spacing.spacing24)
                    ).clip(RoundedCornerShape(Spacing.spacing24)).background(GFComposeColor.backgroundColor),
                    image = item.icon,
                    text = item.label,
                    style = typography.bodyText.asBold().copy(color = GFComposeColor.textColor),
                    padding = PaddingValues(Spacing.spacing8),
                    textPadding = if (item.icon != null) PaddingValues(
                        horizontal = Spacing.spacing4
                    ) else PaddingValues(horizontal = Spacing.spacing8),
                    onClick = { onItemClick?.invoke(item) },
                )
            } else {
                // Pushes the trailing button to the end of the row
                if (showSpacer == true) {
                    // The weight takes all leftover row width. If several items reach this branch,
                    // each gets a spacer and the spare width is split equally among them.
                    Spacer(Modifier.weight(1f))
                }
                // The start padding sits outside the border, so it adds to the row's 8 spacing.
                // The gap before this button is 16 when there is no spacer. Clickable comes before
                // the inner padding, so the whole 40 square responds while the icon is inset by 8.
                GFImage(
                    modifier = Modifier
                        .padding(start = Spacing.spacing8)
                        .size(Spacing.spacing40)
                        .border(
                            BorderStroke(Spacing.spacing2, GFComposeColor.borderColor),
                            RoundedCornerShape(Spacing.spacing24)
                        )
                        .clip(RoundedCornerShape(Spacing.spacing24))
                        .background(GFComposeColor.backgroundColor).safeClickable(
                            onClick = {
                                onItemClick?.invoke(item)
                            }
                        ).padding(Spacing.spacing8),
                    wrapper = item.icon,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * The preview shows a text-only button, an icon-and-text button and an icon-only item. With the
 * spacer on, the icon-only item sits at the right edge.
 */
@Preview(showBackground = true)
@Composable
fun PreviewGFDashboardButtonListView() {
    DashboardButtonListView(
        list = ThreeDotMenuList(
            listOf(
                ThreeDotMenuItem(
                    null,
                    fromCharSequence("Button 1"),
                    null,
                    false
                ),
                ThreeDotMenuItem(
                    R.drawable.gf_ic_qr.toImageRes(),
                    fromCharSequence("Button 2"),
                    null,
                    false
                ),
                ThreeDotMenuItem(
                    R.drawable.gf_ic_button_three_dot.toImageRes(),
                    null,
                    null,
                    true
                ),
            )
        ),
        showSpacer = true,
    )
}
