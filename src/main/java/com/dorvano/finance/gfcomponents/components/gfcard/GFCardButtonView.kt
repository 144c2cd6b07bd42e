/*
 * Renders two styles of card button, each of which can show an icon, a text label or both from the
 * same parameters. Each part stacks a border, a background and a click handler through a modifier
 * chain. GFCardButton clips to a shape the caller picks (a circle by default) and has a thick
 * border. GFCardButtonView draws rounded rectangles with a thin border. Neither function wraps its
 * output in a layout, so when both iconRes and text are given, the two parts are sibling nodes and
 * the caller's layout places them. Two previews show each style.
 */
package com.dorvano.finance.gfcomponents.components.gfcard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Clipping comes first in each chain, so the background, border and click area all follow the
 * shape. Padding comes after safeClickable, so taps on the padded margin still reach onClick.
 */
@Composable
fun GFCardButton(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    text: String? = null,
    textStyle: TextStyle = typography.cardButton.asBold().copy(
        color = GFComposeColor.textColor
    ),
    @DrawableRes
    iconRes: Int? = null,
    @ColorRes
    backgroundColor: Color = GFComposeColor.backgroundColor,
    @ColorRes
    borderColor: Color = GFComposeColor.borderColor,
    onClick: (() -> Unit)? = null
) {
    // When iconRes and text are both null, nothing is drawn. Both branches reuse the same
    // modifier, so anything the caller passes in applies to the icon and the label alike.
    if (iconRes != null) {
        // The size of spacing40 is set before the padding of spacing8, so the outer square stays
        // fixed and the drawable is inset by spacing8 on every side within it.
        Image(
            modifier = modifier
                .clip(shape)
                .border(
                    width = Spacing.spacing2,
                    color = borderColor,
                    shape = shape
                )
                .size(Spacing.spacing40)
                .background(backgroundColor)
                .safeClickable { onClick?.invoke() }
                .padding(Spacing.spacing8),
            painter = painterResource(iconRes),
            contentDescription = null
        )
    }

    // The height is fixed at spacing40 rather than wrapping the text, so the vertical padding only
    // positions the text inside that height. The width grows with the text plus spacing16 on each
    // side.
    if (text != null) {
        Text(
            modifier = modifier
                .clip(shape)
                .height(Spacing.spacing40)
                .border(
                    width = Spacing.spacing2,
                    color = borderColor,
                    shape = shape
                )
                .background(backgroundColor)
                .safeClickable { onClick?.invoke() }
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
            text = text,
            style = textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GFCardButtonPreview() {
    // This preview lays the icon variant and the text variant out side by side in a column on the
    // theme background.
    Column(
        modifier = Modifier
            .background(GFComposeColor.backgroundColor)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFCardButton(iconRes = R.drawable.gf_ic_button_three_dot)

        GFCardButton(
            shape = RoundedCornerShape(Spacing.spacing20),
            text = "Taksit Öde"
        )
    }
}

/**
 * This version does not clip. The background and the border each get their own rounded shape with
 * a spacing8 corner, and the border is spacing1 wide instead of spacing2.
 */
@Composable
fun GFCardButtonView(
    modifier: Modifier = Modifier,
    text: String? = null,
    textStyle: TextStyle = typography.button.copy(
        color = GFComposeColor.textColor,
    ),
    @DrawableRes
    iconRes: Int? = null,
    @ColorRes
    backgroundColor: Color = GFComposeColor.backgroundColor,
    @ColorRes
    borderColor: Color = GFComposeColor.borderColor,
    onClick: (() -> Unit)? = null
) {
    if (iconRes != null) {
        // Padding is applied before the size here, so the drawable itself is spacing24 square and
        // the button's outer edge lies spacing8 beyond it on every side.
        Image(
            modifier = modifier
                .background(backgroundColor, shape = RoundedCornerShape(CornerSize(Spacing.spacing8)))
                .border(
                    width = Spacing.spacing1,
                    color = borderColor,
                    shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                )
                .safeClickable { onClick?.invoke() }
                .padding(Spacing.spacing8)
                .size(Spacing.spacing24),
            painter = painterResource(iconRes),
            contentDescription = null
        )
    }

    // No height is set, so the button is as tall as one text line plus spacing10 above and below.
    if (text != null) {
        Text(
            modifier = modifier
                .background(backgroundColor, shape = RoundedCornerShape(CornerSize(Spacing.spacing8)))
                .border(
                    width = Spacing.spacing1,
                    color = borderColor,
                    shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                )
                .safeClickable { onClick?.invoke() }
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing10),
            text = text,
            style = textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGFCardButton() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFCardButtonView(
            iconRes = R.drawable.gf_ic_button_three_dot
        )

        // The Column uses Arrangement.Top without any gap, so this spacer is the only separation
        // between the two previewed buttons.
        Spacer(modifier = Modifier.height(Spacing.spacing8))

        GFCardButtonView(
            text = "Button",
            textStyle = typography.button.copy(color = GFComposeColor.textColor)
        )
    }
}
