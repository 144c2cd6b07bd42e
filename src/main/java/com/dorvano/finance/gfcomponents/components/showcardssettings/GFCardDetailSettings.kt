/*
 * Renders a settings row for a card, with an image on the left, a title and subtitle stacked
 * beside it, and a trailing arrow shown only when the row is enabled. One isEnabled flag both
 * shows the arrow and gates the click, so a disabled row still has a click handler attached, but
 * that handler does nothing. Null text wrappers render as empty strings.
 */
package com.dorvano.finance.gfcomponents.components.showcardssettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

/**
 * Stateless: the caller owns isEnabled and must recompose with a new value to toggle both the
 * arrow and click forwarding. isEnabled defaults to false, so a caller that omits it gets an inert
 * row.
 */
@Composable
fun GFCardDetailSettings(
    imageWrapper: ImageWrapper? = null,
    titleWrapper: TextWrapper? = null,
    subtitleWrapper: TextWrapper? = null,
    isEnabled: Boolean = false,
    onRowClick: () -> Unit
) {
    // Padding comes before clip and background, so the rounded fill sits inside the horizontal
    // margin. Because the click modifier comes last, the tappable area is that rounded card and
    // excludes the outer padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing8)
            .height(Spacing.spacing88)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(color = GFComposeColor.cardSurface)
            .onSafeClick { onRowClick.invokeRowClickIfEnabled(isEnabled) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        GFImage(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .size(
                    width = Spacing.spacing36,
                    height = Spacing.spacing56
                ),
            wrapper = imageWrapper,
            contentDescription = "card image"
        )

        Column(
            modifier = Modifier.padding(top = Spacing.spacing18),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null wrapper yields an empty Text instead of dropping it, so the subtitle below
            // keeps its position.
            Text(
                text = titleWrapper?.asString().orEmpty(),
                style = typography.title.withSemiBold().copy(color = GFComposeColor.primaryText)
            )
            Text(
                modifier = Modifier.padding(top = Spacing.spacing8),
                text = subtitleWrapper?.asString().orEmpty(),
                style = typography.subtitle.copy(color = GFComposeColor.secondaryText)
            )
        }

        // The weighted spacer absorbs all leftover width, so SpaceBetween has nothing to
        // distribute, and the arrow is pushed to the trailing edge.
        Spacer(Modifier.weight(1f))

        if (isEnabled) {
            // Overrides the row's top alignment so the arrow sits vertically centred.
            GFImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing21)
                    .align(Alignment.CenterVertically),
                wrapper = R.drawable.gf_ic_right_arrow_new.toImageRes(),
            )
        }
    }
}

/**
 * When isEnabled is false the lambda is never invoked, so taps on a disabled row are swallowed.
 */
private fun (() -> Unit).invokeRowClickIfEnabled(isEnabled: Boolean) {
    if (isEnabled) invoke()
}

/**
 * The preview omits isEnabled, so it shows the disabled form, with no arrow and an inert click.
 */
@Preview
@Composable
fun GFCardDetailSettingsPreview() {
    val imageWrapper = "https://cdn.example/misc/5f6b7b0a-6f8d-4b8a-8c1c-8b8c8c8c8c8c.png".toImageWrapper()
    val titleWrapper = fromCharSequence("Demo Kart")
    val subtitleWrapper = fromCharSequence("* * * *  1 2 3 4")
    GFCardDetailSettings(imageWrapper, titleWrapper, subtitleWrapper) { }
}
