/*
 * Draws a speech-bubble tooltip: a small triangular pointer sits above a rounded body that shows
 * HTML-rendered text and, if asked, a trailing right-arrow icon. Both shapes are filled with the
 * same backgroundColor, so the pointer and the body read as one bubble. alignStart decides whether
 * the pointer sits at the left or the right edge. When clickable is true, the whole column reacts
 * to taps.
 */
package com.dorvano.finance.gfcomponents.components.gftooltipview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.toThemedStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun GFTooltipView(
    modifier: Modifier = Modifier,
    text: String,
    showArrow: Boolean,
    alignStart: Boolean = true,
    textColor: Color,
    backgroundColor: Color,
    onClick: (() -> Unit)? = null,
    clickable: Boolean = false
) {
    // onClick is wired up only when clickable is true. With clickable false a supplied onClick is
    // never called, and with clickable true and a null onClick a tap does nothing.
    val modifierWithClick = if (clickable) {
        modifier.safeClickable { onClick?.invoke() }
    } else {
        modifier
    }
    // The pointer Box applies padding before background, so the spacing16 × spacing8 triangle is
    // drawn inset by spacing16 from the chosen edge and stays clear of the body's rounded corner.
    Column(
        modifier = modifierWithClick,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arrow
        Box(
            modifier = Modifier
                .align(if (alignStart) Alignment.Start else Alignment.End)
                .padding(horizontal = Spacing.spacing16)
                .background(color = backgroundColor, shape = TriangleEdgeShape())
                .width(Spacing.spacing16)
                .height(Spacing.spacing8)
        )
        // Body
        Row(
            modifier = Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(Spacing.spacing8))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the optional icon leaves free, so long text
            // wraps instead of pushing the icon out of the row.
            GFHtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(Spacing.spacing12),
                value = text.fromCharSequence(),
                overrideDefaults = typography.body.toThemedStyle().copy(
                    color = textColor
                )
            )
            // The icon's spacing24 size includes its spacing12 end padding, so the drawable gets
            // only what is left. ContentScale.Inside never scales it up, and its null
            // contentDescription marks it as decorative.
            if (showArrow) {
                Image(
                    painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Spacing.spacing24)
                        .padding(end = Spacing.spacing12)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}

/**
 * Preview that shows both main configurations stacked, at full width.
 */
@Composable
@Preview
fun GFTooltipViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pointer at the start edge with the arrow icon, on primaryColor.
        GFTooltipView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = "Hesap bakiyeniz doğrultusunda faiz işlemeyen vadesiz alt limit tutarınız ₺2.000,00’dir. Tüm alt limitlere ulaşmak için tıklayın.",
            showArrow = true,
            textColor = GFComposeColor.surfaceColor,
            backgroundColor = GFComposeColor.primaryColor
        )
        // Pointer at the end edge with no icon, on surfaceColor with contentColor text.
        GFTooltipView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = "Hesap bakiyeniz doğrultusunda faiz işlemeyen vadesiz alt limit tutarınız ₺2.000,00’dir. Tüm alt limitlere ulaşmak için tıklayın.",
            showArrow = false,
            alignStart = false,
            textColor = GFComposeColor.contentColor,
            backgroundColor = GFComposeColor.surfaceColor
        )
    }
}
