/*
 * Renders one buy-now-pay-later payment option as a horizontal row: an optional leading image, a
 * weighted text column, and an optional amount on the trailing side. CoreBNPLView is the entry
 * point. It reads the BNPLPaymentComponentModel and delegates the amount to AmountView, which
 * picks BoxedAmountView or UnBoxedAmountView depending on whether the amount model has info text.
 * The enabled flag is passed down to every part. When it is false, the leading image is drawn at
 * half alpha and colorOrDisabled swaps text colors for the model's disabledColor.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbnpl.core.BNPLAmountUiModel
import com.dorvano.finance.gfbnpl.core.BNPLPaymentComponentModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.nullIfEmpty

/**
 * Chooses the amount layout only by whether info text is present. A non-null info text gives the
 * labelled, boxed layout; null gives the bare amount.
 */
@Composable
private fun AmountView(modifier: Modifier = Modifier,
                model: BNPLAmountUiModel,
               enabled: Boolean,
               disabledColor: Color) {
    // getInfoTextValue is called here and again inside BoxedAmountView, so the two calls are
    // expected to agree.
    if (model.getInfoTextValue() != null) {
        BoxedAmountView(
            modifier,
            model = model,
            enabled = enabled,
            disabledColor = disabledColor
        )
    } else { // UnBoxedView
        UnBoxedAmountView(
            modifier,
            model = model,
            enabled = enabled,
            disabledColor = disabledColor
        )
    }
}

/**
 * Draws the info label stacked above the amount, both centered, inside a rounded box colored by
 * the model's background color.
 */
@Composable
fun BoxedAmountView(
    modifier: Modifier = Modifier,
    model: BNPLAmountUiModel,
    enabled: Boolean,
    disabledColor: Color
) {
    // Modifier order matters here. The first top padding sits outside the background, leaving a
    // transparent gap above the box. The second padding sits inside the colored area and insets
    // the content from its rounded edges.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing2),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(top = Spacing.spacing2)
            .background(
                model.getBackgroundColorValue(), RoundedCornerShape(
                    Spacing.spacing6
                )
            )
            .padding(
                start = Spacing.spacing2,
                top = Spacing.spacing4,
                end = Spacing.spacing2,
                bottom = Spacing.spacing2
            )
    ) {
        // The empty-string fallback only applies if the second getInfoTextValue call returns null
        // even though AmountView's check saw a value.
        val infoText = model.getInfoTextValue()?.asString() ?: ""
        Text(
            text = infoText,
            style = typography.label.copy(
                color = colorOrDisabled(
                    enabled = enabled,
                    color = model.getInfoTextColorValue(),
                    disabledColor = disabledColor
                ),
                fontSize = TextSpacing.textSpacing9,
                fontWeight = FontWeight.h,
                lineHeight = TextSpacing.textSpacing12
            ),
        )
        // The amount gets its own rounded pill on amountBackground with a minimum width, nested
        // inside the outer colored box. When enabled, the text color is left as Color.Unspecified
        // instead of the disabled color.
        GFAmountView(
            model = model.getAmountValue(),
            modifier = Modifier
                .defaultMinSize(minWidth = Spacing.spacing86)
                .background(GFComposeColor.amountBackground, RoundedCornerShape(Spacing.spacing4))
                .padding(horizontal = Spacing.spacing4),
            style = typography.body.copy(
                color = if (enabled) Color.Unspecified else disabledColor,
                fontSize = TextSpacing.textSpacing13,
                fontWeight = FontWeight.b,
                textAlign = TextAlign.a,
                lineHeight = TextSpacing.textSpacing16
            )
        )
    }
}

/**
 * Shows only the amount, with no label or background. The caller's modifier is applied directly to
 * the amount view.
 */
@Composable
fun UnBoxedAmountView(
    modifier: Modifier = Modifier,
    model: BNPLAmountUiModel,
    enabled: Boolean,
    disabledColor: Color
) {
    GFAmountView(
        modifier  = modifier,
        model = model.getAmountValue(),
        style = typography.amountText.copy(
            color = if (enabled) Color.Unspecified else disabledColor,
            fontSize = TextSpacing.textSpacing13,
            fontWeight = FontWeight.b,
            textAlign = TextAlign.a,
            lineHeight = TextSpacing.textSpacing16
        )
    )
}

/**
 * A null model renders nothing at all. Otherwise the whole row is wrapped in GFComposeTheme so the
 * typography and colors used below come from that theme.
 */
@Composable
fun CoreBNPLView(
    modifier: Modifier = Modifier,
    model: BNPLPaymentComponentModel?,
    enabled: Boolean
) {
    model?.let {
        GFComposeTheme {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
                verticalAlignment = Alignment.i
            ) {
                // A missing leading image is simply skipped. When present, it gets a fixed size
                // and drops to 0.5 alpha when disabled, which is how it shows the disabled state
                // instead of a color swap.
                model.image?.let { imageViewModel ->
                    GFImage(
                        model = imageViewModel,
                        modifier = Modifier
                            .size(Spacing.spacing40, Spacing.spacing28)
                            .alpha(if (enabled) 1.0f else 0.5f),
                        contentScale = ContentScale.f
                    )
                }
                // weight(1.0f) lets the text column take whatever width remains after the image
                // and the amount are measured, so long text wraps rather than pushing the amount
                // off the row.
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
                    horizontalAlignment = Alignment.k
                ) {
                    // A title image takes precedence over the text title. The text title is only
                    // considered when titleImage is null.
                    model.titleImage.let {
                        if (it != null) {
                            GFImage(
                                model = it,
                                modifier = Modifier
                                    .width(Spacing.spacing17)
                                    .height(Spacing.spacing100),
                                contentScale = ContentScale.f,
                                alignment = Alignment.h
                            )
                        } else {
                            // If the title is also null, no title line is shown. When disabled,
                            // the title color comes from the model's disabledColor.
                            model.title?.asString()?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    style = (role = typography.body).withSemiBold().copy(
                                        color = colorOrDisabled(
                                            enabled = enabled,
                                            color = GFComposeColor.primaryText,
                                            disabledColor = model.disabledColor
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                    // Blank subtitles are skipped through nullIfEmpty. The HTML parse is cached
                    // with remember, keyed on model.subTitle itself rather than on the string from
                    // asString, so it is redone only when that model value changes. Its color
                    // stays primaryText whether or not the view is enabled.
                    model.subTitle?.asString()?.nullIfEmpty()?.let { titleValue ->
                        val subTitle = remember(model.subTitle) {
                            AnnotatedString.fromHtml(titleValue)
                        }
                        Text(
                            text = subTitle,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = typography.body.copy(
                                color = GFComposeColor.primaryText,
                                fontSize = TextSpacing.textSpacing12,
                                lineHeight = TextSpacing.textSpacing17
                            )
                        )
                    }
                    // Same handling as the first subtitle, keyed on model.subTitle2. It is styled
                    // like the first subtitle except for an added fontWeight, and it also keeps
                    // primaryText when disabled.
                    model.subTitle2?.asString()?.nullIfEmpty()?.let { titleValue2 ->
                        val subTitle = remember(model.subTitle2) {
                            AnnotatedString.fromHtml(titleValue2)
                        }
                        Text(
                            text = subTitle,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = typography.body.copy(
                                color = GFComposeColor.primaryText,
                                fontSize = TextSpacing.textSpacing12,
                                fontWeight = FontWeight.h,
                                lineHeight = TextSpacing.textSpacing17
                            )
                        )
                    }
                }

                // With no amount model, the row ends after the text column. The model-level
                // disabledColor is handed to the amount layouts for their disabled text.
                model.amountUiModel?.let {
                    AmountView(
                        model = it,
                        enabled = enabled,
                        disabledColor = model.disabledColor
                    )
                }
            }
        }
    }
}

/**
 * Returns color when enabled and disabledColor otherwise, so every disabled text in this file
 * shares one rule.
 */
@Composable
private fun colorOrDisabled(enabled: Boolean, color: Color, disabledColor: Color): Color {
    return if (enabled) {
        color
    } else {
        disabledColor
    }
}
