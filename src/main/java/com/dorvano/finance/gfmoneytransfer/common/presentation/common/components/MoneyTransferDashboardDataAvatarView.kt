/*
 * Draws a round avatar whose padding, size, background colour, text style and badge size all come
 * from one AvatarSize value. It can show a centred text or image and a badge in the bottom-end
 * corner, each optional. The outer box holds the vertical padding and the fixed size. The inner
 * box clips to a circle and paints the background. The badge is a child of the outer box, so the
 * circle clip never cuts it.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun MoneyTransferDashboardDataAvatarView(
    modifier: Modifier = Modifier,
    avatarSize: AvatarSize,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    badge: ImageWrapper? = null
) {
    Box(
        modifier = modifier
            .padding(vertical = avatarSize.paddingSize)
            .size(avatarSize.size)
            .background(Color.Transparent)
    ) {
        Box(
            modifier = Modifier
                .size(avatarSize.size)
                .clip(CircleShape)
                .background(avatarSize.backgroundColor)
        ) {
            // Text and image are checked on their own, so passing both draws the image on top of
            // the text, both centred in the circle.
            if (text != null) {
                Text(
                    text = text.asString(),
                    modifier = Modifier.align(Alignment.Center),
                    style = avatarSize.textStyle
                )
            }
            if (image != null) {
                GFImage(
                    modifier = Modifier.align(Alignment.Center),
                    wrapper = image,
                    contentDescription = null
                )
            }
        }
        // The badge is sized to badgeSize and pinned to the outer box's bottom-end corner, so it
        // overlaps the circle's edge there rather than being clipped.
        if (badge != null)
            GFImage(
                modifier = Modifier
                    .size(avatarSize.badgeSize)
                    .align(Alignment.BottomEnd),
                wrapper = badge,
                contentDescription = null
            )
    }
}
