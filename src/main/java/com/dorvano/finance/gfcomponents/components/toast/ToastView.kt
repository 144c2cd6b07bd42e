/*
 * Renders a card-style notification in Compose: a top row holding a leading image, a header with
 * an optional description, and an optional close image, followed by an optional full-width action
 * area below the row. Each optional piece is composed only when its argument is supplied. The two
 * callbacks run from click handlers on the close image and the action area. A preview function
 * feeds sample text to show the layout.
 */
package com.dorvano.finance.gfcomponents.components.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The preview passes no icon, so the leading image gets a null wrapper, and showCloseIcon keeps
 * its default of true, so the close image is shown.
 */
@Preview(showBackground = true)
@Composable
public fun PreviewToastView() {
    ToastView(
        header = "Sözleşmenizi yenileyin!",
        description = "KVKK Sözleşmenizi üç gün içerisinde yenilemeniz gerekiyor.",
        buttonText = "Şimdi Yenile"
    )
}

/**
 * Only header is required. A null callback is allowed: the related tap still registers but does
 * nothing, because each callback is called through a safe call.
 */
@Composable
public fun ToastView(
    modifier: Modifier = Modifier,
    header: String,
    description: String? = null,
    icon: ImageWrapper? = null,
    buttonText: String? = null,
    showCloseIcon: Boolean = true,
    onButtonClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing10),
        elevation = Spacing.spacing4
    ) {
        // The outer column stacks the content row above the action area, so the button spans the
        // whole card width instead of sharing the row with the text.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.padding(Spacing.spacing12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This slot is always laid out at the 48 size, even when icon is null, so the text
                // column starts at the same offset either way.
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing48)
                        .padding(horizontal = Spacing.spacing6),
                    wrapper = icon
                )
                // weight(1f) gives the text column whatever row width remains after the fixed-size
                // images, so long text wraps instead of pushing the close image out of the card.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing8),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = Spacing.spacing4),
                        text = header,
                        style = typography.body.withSemiBold().withOpenSansFont().copy(
                            color = GFComposeColor.textColor
                        )
                    )
                    // The description goes through fromCharSequence into GFHtmlText, unlike the
                    // header, which uses plain Text. When it is null, nothing is emitted below the
                    // header.
                    description?.let {
                        GFHtmlText(
                            wrapper = it.fromCharSequence(),
                            textStyle = typography.body.withOpenSansFont().copy(
                                color = GFComposeColor.textColor
                            )
                        )
                    }
                }
                // When this is false, the close image is not composed at all, so onCloseClick can
                // never fire.
                if (showCloseIcon) {
                    GFImage(
                        modifier = Modifier
                            .padding(Spacing.spacing6)
                            .safeClickable {
                                onCloseClick?.invoke()
                            },
                        wrapper = R.drawable.gf_ic_close_rounded.toImageRes()
                    )
                }
            }
            // The action area depends only on buttonText: a non-null onButtonClick with a null
            // buttonText shows nothing, while an empty string still produces the area.
            buttonText?.let {
                // Padding comes before clip, background and safeClickable, so the colored rounded
                // rectangle is inset from the card edges, and taps in that outer padding do not
                // reach onButtonClick.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing12)
                        .clip(RoundedCornerShape(Spacing.spacing8))
                        .background(GFComposeColor.buttonBackgroundColor)
                        .safeClickable {
                            onButtonClick?.invoke()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This column has no fixed height, so the vertical padding around the label
                    // sets the button's height.
                    Text(
                        modifier = Modifier.padding(vertical = Spacing.spacing8),
                        text = it,
                        style = typography.body.asBold().withOpenSansFont().copy(
                            color = GFComposeColor.buttonTextColor
                        )
                    )
                }
            }
        }
    }
}
