/*
 * Renders an empty-state block as a horizontally centered column, with an optional image, then an
 * optional title, then a required description. The image and title are drawn only when they are
 * supplied. Sizes, paddings and text styles fall back to theme defaults unless the caller
 * overrides them. The two previews show the layout with and without an image.
 */
package com.dorvano.finance.gfcomponents.components.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    image: ImageWrapper? = null,
    size: DpSize? = null,
    scale: ContentScale = ContentScale.Fit,
    titlePadding: Dp = Spacing.spacing36,
    descriptionPadding: Dp = Spacing.spacing16,
    title: TextWrapper? = null,
    titleStyle: TextStyle = getTypography().bodyLarge.withSemiBold().copy(
        color = GFComposeColor.titleColor,
        fontSize = TextSpacing.textSpacing16,
    ),
    description: TextWrapper,
    descriptionStyle: TextStyle = getTypography().bodySmall.withSemiBold().copy(
        color = GFComposeColor.descriptionColor,
        fontSize = TextSpacing.textSpacing14,
    ),
    placeholder: Int = 1,
) {
    // A given size fixes the image box, so DpSize(280.dp, 165.dp) yields a 280×165 area. When size
    // is null, the image stretches to the column's width instead.
    val imageModifier = size?.let { Modifier.size(it) } ?: Modifier.fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When image is null, GFImage is never called and nothing takes its place. Inside run,
        // image still refers to the non-null parameter.
        image?.run {
            // The placeholder parameter is forwarded as the Lottie iteration count and defaults to
            // 1.
            GFImage(
                modifier = imageModifier,
                wrapper = image,
                contentScale = scale,
                lottieIterations = placeholder,
            )
        }

        // When title is null, titlePadding has no effect, and the description follows the image
        // with only its own vertical padding.
        title?.run {
            Text(
                text = title.asString(),
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = titlePadding),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }

        // The description is always rendered. Its descriptionPadding applies both above and below
        // the text.
        Text(
            text = description.asString(),
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16, vertical = descriptionPadding),
            textAlign = TextAlign.Center,
            style = descriptionStyle,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEmptyLottieStateView() {
    // No image is passed here, so the size argument goes unused and only the title and description
    // appear.
    EmptyStateView(
        size = DpSize(Spacing.spacing168, Spacing.spacing168),
        title = "Bulunmamaktadır".toTextWrapper(),
        description = "Kaydınız bulunamadı. Kaydınız bulunamadı. Kaydınız bulunamadı. Kaydınız bulunamadı.".toTextWrapper(),
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEmptyStateView() {
    // The styles passed here match the defaults, so this preview looks the same as it would
    // without them.
    EmptyStateView(
        image = R.drawable.flag_turkey.toImageRes(),
        size = DpSize(280.dp, 165.dp),
        title = "Bulunmamaktadır".toTextWrapper(),
        titleStyle = getTypography().bodyLarge.withSemiBold().copy(
            color = GFComposeColor.titleColor,
            fontSize = TextSpacing.textSpacing16,
        ),
        description = "Kaydınız bulunamadı. Kaydınız bulunamadı. Kaydınız bulunamadı. Kaydınız bulunamadı.".toTextWrapper(),
        descriptionStyle = getTypography().bodySmall.withSemiBold().copy(
            color = GFComposeColor.descriptionColor,
            fontSize = TextSpacing.textSpacing14,
        ),
    )
}
