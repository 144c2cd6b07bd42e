/*
 * Renders the body of a message box as a vertical stack: an optional image, then an optional
 * subtitle and an optional message, each spaced and styled by values read from
 * MessageBoxUiOptions. Which parts appear depends on the nullability of the texts and on whether
 * the image wrapper is empty. Image sizing is handed to applyImageLocationModifier, which switches
 * on the options' image location. The previews run the same sample content through each
 * MessageBoxUiOptions factory so the layouts can be compared.
 */
package com.dorvano.finance.gfbase.ui.messagebox.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.data.model.MessageBoxImageLocation
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.spacer.GFVerticalSpacer
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * placeholder is passed to GFImage as its lottie iteration count.
 */
@Composable
fun MessageBoxContent(
    modifier: Modifier = Modifier,
    uiOptions: MessageBoxUiOptions,
    subTitle: String?,
    message: String?,
    image: ImageWrapper?,
    placeholder: Int = 1,
    debugMessage: String? = null,
) {
    // The toolbar spacer is always emitted, so the top gap stays even when there is no image,
    // subtitle or message. horizontalAlignment from the options places every child, including a
    // fixed-size TOP_CENTER image.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        content = {
            GFVerticalSpacer(height = uiOptions.toolbarToImagePadding)
            if (!image.isEmptyWrapper) {
                // ContentScale.Fit keeps the whole image visible inside the box set by
                // applyImageLocationModifier, so an image whose ratio differs from that box is
                // letterboxed, not cropped.
                GFImage(
                    modifier = Modifier.applyImageLocationModifier(uiOptions = uiOptions),
                    wrapper = image,
                    contentScale = ContentScale.Fit,
                    lottieIterations = placeholder,
                )
                // This gap follows the image even without a subtitle, so an image followed only by
                // a message gets both this gap and the subtitle-to-message gap.
                GFVerticalSpacer(height = uiOptions.imageToSubTitlePadding)
            }
            if (subTitle != null) {
                // The subtitle is converted from HTML to an annotated string, so its markup is
                // rendered as styling rather than shown as literal tags.
                Text(
                    text = subTitle.fromHtmlToAnnotatedString(),
                    modifier = Modifier
                        .padding(horizontal = uiOptions.contentHorizontalPadding),
                    style = uiOptions.subTitleTextStyle
                )
            }
            if (message != null) {
                // The spacer is inside the message branch, so it is added whenever a message
                // exists, even with no subtitle above it.
                GFVerticalSpacer(height = uiOptions.subTitleToMessagePadding)
                Text(
                    text = message.fromHtmlToAnnotatedString(),
                    modifier = Modifier
                        .padding(horizontal = uiOptions.contentHorizontalPadding),
                    style = uiOptions.messageTextStyle
                )
            }
        },
        horizontalAlignment = uiOptions.contentAlignment
    )
}

fun Modifier.applyImageLocationModifier(uiOptions: MessageBoxUiOptions): Modifier {
    // The when is used as an expression over the enum, so a new image location will not compile
    // until it has a branch here.
    return when (uiOptions.imageLocation) {
        MessageBoxImageLocation.TOP_FULL_WIDTH -> {
            // Padding comes before fillMaxWidth, so the image fills the width left inside the
            // insets. aspectRatio then makes the height the width divided by 1.35; for example,
            // 270dp wide gives 200dp tall. The clip rounds the corners of that box.
            this.padding(start = Spacing.spacing8, top = Spacing.spacing8, end = Spacing.spacing8)
                .fillMaxWidth()
                .aspectRatio(ratio = 1.35f)
                .clip(shape = RoundedCornerShape(size = Spacing.spacing11))
        }
        MessageBoxImageLocation.TOP_CENTER -> {
            // Only a fixed size is set here; the horizontal position comes from the column's
            // alignment.
            this.size(size = uiOptions.imageSize)
        }
    }
}

/**
 * Every preview passes the same subtitle, message, image and debug text and changes only the
 * options factory. This one uses the in-app options.
 */
@Preview(showBackground = true)
@Composable
internal fun MessageBoxContentInAppPreview() {
    MessageBoxContent(
        uiOptions = MessageBoxUiOptions.createForInApp(),
        subTitle = "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE",
        message = "GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE",
        image = R.drawable.gf_ic_messagebox_success.toImageRes(),
        debugMessage = "code: 14\nDebug Message"
    )
}

@Preview(showBackground = true)
@Composable
internal fun MessageBoxContentSmallInAppPreview() {
    MessageBoxContent(
        uiOptions = MessageBoxUiOptions.createForSmallInApp(),
        subTitle = "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE",
        message = "GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE",
        image = R.drawable.gf_ic_messagebox_success.toImageRes(),
        debugMessage = "code: 14\nDebug Message"
    )
}

@Preview(showBackground = true)
@Composable
internal fun MessageBoxContentDrawerPreview() {
    MessageBoxContent(
        uiOptions = MessageBoxUiOptions.createForSheet(),
        subTitle = "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE",
        message = "GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE",
        image = R.drawable.gf_ic_messagebox_success.toImageRes(),
        debugMessage = "code: 14 \nDebug Message"
    )
}

@Preview(showBackground = true)
@Composable
internal fun MessageBoxContentLongBottomSheetPreview() {
    MessageBoxContent(
        uiOptions = MessageBoxUiOptions.createForLongSheet(),
        subTitle = "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE",
        message = "GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE",
        image = R.drawable.gf_ic_messagebox_success.toImageRes(),
        debugMessage = "code: 14\nDebug Message"
    )
}

@Preview(showBackground = true)
@Composable
internal fun MessageBoxContentFullScreenPreview() {
    MessageBoxContent(
        uiOptions = MessageBoxUiOptions.createForFullScreen(),
        subTitle = "GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE",
        message = "GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE",
        image = R.drawable.gf_ic_messagebox_success.toImageRes(),
        debugMessage = "code: 14\nDebug Message"
    )
}
