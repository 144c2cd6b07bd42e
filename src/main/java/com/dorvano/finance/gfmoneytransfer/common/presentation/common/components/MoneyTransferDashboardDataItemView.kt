/*
 * Lays out one dashboard row: an optional avatar at the start, a weighted column of three stacked
 * text blocks, an optional trailing image, and spacers whose widths depend on whether an avatar is
 * shown and on its size. The wrapped text and image values are passed unchanged to
 * MoneyTransferDashboardDataAvatarView, MoneyTransferDashboardDataContentView and GFImage, which
 * do the actual drawing. The row is at least 56 tall, and its children are centred vertically.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun MoneyTransferDashboardDataItemView(
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.NORMAL,
    avatarText: TextWrapper? = null,
    avatarImage: ImageWrapper? = null,
    avatarPlaceholder: ImageWrapper? = null,
    primaryTitle: TextWrapper? = null,
    secondaryTitle: TextWrapper? = null,
    tertiaryTitle: TextWrapper? = null,
    primarySubtitle: TextWrapper? = null,
    secondarySubtitle: TextWrapper? = null,
    tertiarySubtitle: TextWrapper? = null,
    trailingImage: ImageWrapper? = null,
    primaryDescription: TextWrapper? = null
) {
    // Only text or an image counts as an avatar, so a placeholder alone shows nothing. Keying
    // remember on these two values recomputes the flag only when either one changes.
    val hasAvatar = remember(avatarText, avatarImage) {
        avatarText != null || avatarImage != null
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = Spacing.spacing56),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasAvatar) {
            // A SMALL avatar gets a 16 start inset, while a NORMAL one sits flush with the row's
            // start edge.
            MoneyTransferDashboardDataAvatarView(
                modifier = Modifier
                    .padding(start = if (size == AvatarSize.SMALL) Spacing.spacing16 else Spacing.spacing0)
                    .align(Alignment.CenterVertically)
                    .padding(vertical = Spacing.spacing8),
                size = size,
                text = avatarText,
                image = avatarImage,
                placeholder = avatarPlaceholder
            )
        }
        // With an avatar this is an 8 gap after it. Without one it is the row's 16 leading inset.
        Spacer(modifier = Modifier.width(if (hasAvatar) Spacing.spacing8 else Spacing.spacing16))
        // weight(1f) gives this column all the width left over, which pushes the trailing image
        // and end spacer to the row's end.
        Column(
            modifier = Modifier
                .padding(vertical = Spacing.spacing8)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The primary block is the only one that is semibold and the only one given a
            // description.
            MoneyTransferDashboardDataContentView(
                modifier = Modifier,
                textStyle = typography.title.withSemiBold(),
                title = primaryTitle,
                subtitle = primarySubtitle,
                description = primaryDescription
            )
            MoneyTransferDashboardDataContentView(
                modifier = Modifier,
                textStyle = typography.body,
                title = secondaryTitle,
                subtitle = secondarySubtitle
            )
            MoneyTransferDashboardDataContentView(
                modifier = Modifier,
                textStyle = typography.body,
                title = tertiaryTitle,
                subtitle = tertiarySubtitle
            )
        }
        // A 24-square image goes after an 8 gap, only when one is supplied.
        if (trailingImage != null) {
            Spacer(modifier = Modifier.width(Spacing.spacing8))
            GFImage(
                modifier = Modifier.size(Spacing.spacing24),
                wrapper = trailingImage
            )
        }
        // The end inset is 0 only for a shown NORMAL avatar. For example, a SMALL avatar gives
        // insets of 16 + 8 at the start and 16 at the end. No avatar gives 16 at each side. A
        // NORMAL avatar gives 0 at the start, an 8 gap after it, and 0 at the end.
        Spacer(modifier = Modifier.width(if (hasAvatar && size == AvatarSize.NORMAL) Spacing.spacing0 else Spacing.spacing16))
    }
}
