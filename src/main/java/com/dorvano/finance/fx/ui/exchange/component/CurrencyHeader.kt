/*
 * Draws a header with a one-line label above a row that pairs an image with a stacked title and
 * subtitle. It keeps no state: everything shown comes from the parameters. A null title or
 * subtitle renders as empty text rather than being dropped, so the row keeps its two-line shape.
 */
package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * The caller's modifier applies only to the outer column; inner padding and the image size come
 * from fixed theme spacing values.
 */
@Composable
fun CurrencyHeader(
    modifier: Modifier = Modifier,
    label: String,
    title: String?,
    subtitle: String?,
    wrapper: ImageWrapper?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the label is capped at one line; title and subtitle set no maxLines and can wrap.
        Text(
            text = label,
            color = GFComposeColor.labelText,
            maxLines = 1,
            style = GFTypography.primary.withSemiBold(),
        )
        Row(
            modifier = Modifier.padding(top = Spacing.spacing8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image box is fixed at spacing34 wide by spacing24 high whatever the picture, and
            // a null wrapper is passed straight to GFImage.
            GFImage(
                modifier = Modifier.size(
                    width = Spacing.spacing34,
                    height = Spacing.spacing24,
                ),
                wrapper = wrapper,
            )
            Column(
                modifier = Modifier.padding(start = Spacing.spacing4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title.orEmpty(),
                    color = GFComposeColor.primaryText,
                    style = GFTypography.primary.withSemiBold(),
                )
                Text(
                    text = subtitle.orEmpty(),
                    color = GFComposeColor.secondaryText,
                    style = GFTypography.secondary.withSemiBold(),
                )
            }
        }
    }
}
