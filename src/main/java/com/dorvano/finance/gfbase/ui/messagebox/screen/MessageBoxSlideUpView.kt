/*
 * Draws a message box as a rounded, shadowed card row with an optional image, a column of title,
 * subtitle and message, and a trailing chevron shown only when a content action exists. Tapping
 * the card sends the content action to onActionSelected, or calls onDismiss when there is no
 * content action. Sizes, paddings and text styles come from messageBox.uiOptions, while colours
 * come from the message box itself.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

@Composable
fun MessageBoxSlideUpView(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onActionSelected: ((messageBoxAction: MessageBoxAction) -> Unit)?,
    onDismiss: () -> Unit = {}
) {
    // The outer padding and system bar insets come before the click area, so the margin is not
    // tappable, while the last padding comes after the background and keeps the content inside the
    // card colour.
    Row(
        modifier = modifier
            .padding(messageBox.uiOptions.contentHorizontalPadding)
            .systemBarsPadding()
            .fillMaxWidth()
            .graphicsLayer {
                // Clip and shape are set in the graphics layer so the background drawn after it is
                // cut to the rounded corners; the elevation is turned into pixels because the
                // layer's shadowElevation is in pixels.
                this.clip = true
                this.shape = RoundedCornerShape(Spacing.spacing12)
                this.shadowElevation = Spacing.spacing4.toPx()
            }
            .background(messageBox.backgroundColor)
            .safeClickable {
                // When a content action exists but onActionSelected is null, a tap does nothing at
                // all, because onDismiss is reached only when there is no content action.
                if (messageBox.contentAction != null) {
                    onActionSelected?.invoke(messageBox.contentAction)
                } else onDismiss.invoke()
            }
            .padding(Spacing.spacing12),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is skipped when it is null or an empty wrapper, and spacedBy then adds no gap
        // for it.
        messageBox.image
            ?.takeUnless { it.isEmptyWrapper }
            ?.let {
                GFImage(
                    modifier = Modifier.size(messageBox.uiOptions.imageSize),
                    wrapper = it,
                    contentScale = ContentScale.Crop,
                )
            }
        // Weight 1 gives the text column all width left over after the image and chevron, which
        // pushes the chevron to the end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text is shown only if it resolves to a non-empty string.
            messageBox.title?.asString()?.nullIfEmpty()
                ?.let { text ->
                    Text(
                        modifier = Modifier,
                        text = text,
                        style = messageBox.uiOptions.titleTextStyle
                    )
                }
            // This top padding still applies when the title is absent.
            messageBox.subTitle?.asString()?.nullIfEmpty()?.let { text ->
                Text(
                    modifier = Modifier.padding(top = messageBox.uiOptions.imageToSubTitlePadding),
                    text = text,
                    style = messageBox.uiOptions.subTitleTextStyle
                )
            }
            messageBox.message?.asString()?.nullIfEmpty()?.let { text ->
                Text(
                    modifier = Modifier.padding(top = messageBox.uiOptions.subTitleToMessagePadding),
                    text = text,
                    style = messageBox.uiOptions.messageTextStyle
                )
            }
        }
        // The chevron appears under the same condition that makes a tap send the action, and it
        // has no content description.
        messageBox.contentAction
            ?.let {
                Icon(
                    modifier = Modifier.size(Spacing.spacing32),
                    painter = painterResource(id = R.drawable.gf_ic_cheveron_right),
                    contentDescription = null,
                    tint = messageBox.tintColor
                )
            }
    }
}
