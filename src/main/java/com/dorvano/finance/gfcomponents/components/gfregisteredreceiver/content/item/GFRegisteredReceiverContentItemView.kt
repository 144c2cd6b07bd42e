/*
 * Draws one row of a registered-receiver list as a Compose layout: an optional round avatar
 * wrapped in a tooltip, a column of title and subtitle texts, and an optional trailing arrow.
 * Every part is driven by a GFRegisteredReceiverContentItemData value, while AvatarSize supplies
 * the avatar's dimensions, padding, badge size and initials text style. The preview at the top
 * feeds a sample item through the same view.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.coconFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithAnnotation
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcore.extensions.brandName

/**
 * Preview sample with an initials-only avatar, two subtitles and the arrow shown, using the NORMAL
 * avatar size.
 */
@Preview(showBackground = true)
@Composable
fun GFRegisteredReceiverContentInfoItemPreview() {
    GFRegisteredReceiverContentItemView(
        modifier = Modifier,
        size = AvatarSize.NORMAL,
        data = GFRegisteredReceiverContentItemData(
            avatar = GFRegisteredReceiverContentItemAvatarData(initialCharacters = "GF"),
            title = "getir",
            subTitle = "getir - subtitle",
            subTitle2 = "test",
            showRightIcon = true
        )
    )
}

/**
 * The isBetweenAccounts parameter works together with data.isBetweenAccounts. The branded subtitle
 * is drawn only when the data flag is true and this parameter is false.
 */
@Composable
fun GFRegisteredReceiverContentItemView(
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.NORMAL,
    data: GFRegisteredReceiverContentItemData,
    isBetweenAccounts: Boolean = false,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child. This gives the column and the
    // arrow a defined height to center against.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = Spacing.spacing8),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null avatar, nothing is drawn on the left, and the text column's start padding
        // drops to spacing0 further down.
        data.avatar?.let { avatar ->
            WithTooltip(
                isToolTipEnabled = data.showTooltip,
                title = data.toolTipData?.title ?: "",
                description = data.toolTipData?.description,
                isDismissible = false,
                content = {
                    Box(
                        modifier = Modifier
                            .padding(vertical = size.paddingSize)
                            .size(size.size)
                            .background(Color.Transparent),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The inner box is the same size as the outer one and is clipped to a
                        // circle. Only the initials and icon are clipped this way, not the badge.
                        Box(
                            modifier = Modifier
                                .size(size.size)
                                .clip(CircleShape)
                                .background(GFComposeColor.avatarBackground),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Initials and icon are not exclusive. If both are set, both are
                            // centered, and the icon is drawn on top because it comes later.
                            avatar.initialCharacters?.let {
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = it,
                                    style = size.textStyle
                                )
                            }
                            // The icon is composed after the initials, so it paints over them when
                            // both are present.
                            avatar.iconCdnUrl?.let {
                                GFImage(
                                    modifier = Modifier.align(Alignment.Center),
                                    cdnWrapper = it,
                                    contentDescription = null
                                )
                            }
                        }
                        // The badge is a sibling of the circle inside the outer box. This lets it
                        // sit at the bottom-right corner, over the circle's edge, without being
                        // clipped.
                        avatar.badgeCdnUrl?.let {
                            GFImage(
                                modifier = Modifier
                                    .size(size.badgeSize)
                                    .align(Alignment.BottomEnd),
                                cdnWrapper = it,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        }

        // weight(1f) gives the text column all remaining width. Because of that, the arrow stays
        // pinned to the row's end however long the title is.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = if (data.avatar == null) Spacing.spacing0 else Spacing.spacing8,
                    end = Spacing.spacing8
                )
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title,
                style = typography.title.withSemiBold().copy(
                    color = GFComposeColor.textPrimary
                ),
            )
            // Example: data.isBetweenAccounts true with the parameter left at false takes the
            // styled branch. Passing the parameter as true falls through to plain text.
            data.subTitle?.let {
                if (data.isBetweenAccounts && !isBetweenAccounts) {
                    // The brand name uses the body text's size and weight, but the accent color
                    // and coconFontFamily. This makes it stand out inside the subtitle.
                    val brandNameStyle = SpanStyle(
                        color = GFComposeColor.accent,
                        fontSize = typography.body.fontSize,
                        fontWeight = typography.body.fontWeight,
                        fontFamily = coconFontFamily,
                    )
                    // The styled brand name is handed to stringLocaliseWithAnnotation together
                    // with the subtitle string. Unlike the plain branch, this path applies no
                    // emptiness check.
                    Text(
                        text = it.stringLocaliseWithAnnotation(buildAnnotatedString {
                            withStyle(brandNameStyle) { append(String.brandName) }
                        }),
                        style = typography.body.copy(color = GFComposeColor.textPrimary)
                    )
                } else {
                    // An empty subtitle draws no Text at all, so it adds no blank line to the
                    // column.
                    if (it.isNotEmpty()) {
                        Text(
                            text = it, style = typography.body
                                .copy(color = GFComposeColor.textPrimary)
                        )
                    }
                }
            }
            // The second subtitle follows the same null and empty rules as the plain first
            // subtitle, always drawn in primary color below it.
            data.subTitle2?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        style = typography.body.copy(color = GFComposeColor.textPrimary)
                    )
                }
            }
        }

        // The arrow carries no content description and is tinted with the accent color.
        if (data.showRightIcon) {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = GFComposeColor.accent
            )
        }
    }
}
