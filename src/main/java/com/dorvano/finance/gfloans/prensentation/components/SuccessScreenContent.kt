/*
 * Renders a full-screen success confirmation with an optional image, title, subtitle, amount
 * block, link and up to two buttons. Each section appears only when its parameter is non-null, or
 * for the buttons its click callback, so the caller shapes the layout by which arguments it
 * passes. Every callback receives the string tied to its element, with a null text turned into an
 * empty string. onShown is called once when the screen enters composition, and back presses are
 * intercepted for as long as it is shown.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfloans.R

/**
 * Every parameter defaults to null except image, which defaults to the bundled success Lottie
 * asset, so callers must pass null explicitly to hide the image.
 */
@Composable
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
fun SuccessScreenContent(
    title: String? = null,
    subtitle: String? = null,
    amount: Double? = null,
    amountLabel: String? = null,
    image: ImageWrapper? = ImageWrapper.Lottie.Asset(
        "gf_lottie_success.json".normalizeLottieAsset()
    ),
    currency: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    linkText: String? = null,
    onShown: ((String) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onPrimaryClick: ((String) -> Unit)? = null,
    onSecondaryClick: ((String) -> Unit)? = null,
) {
    // Keyed on Unit, so the effect runs once per entry into composition and not on recomposition;
    // a null title is reported as an empty string.
    LaunchedEffect(Unit) {
        onShown?.invoke(title.orEmpty())
    }
    // The column fills the screen and scrolls vertically, so long titles or subtitles stay
    // reachable on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
            .i()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Spacing.spacing80))
        // lottieIterations = 1 plays the animation once and leaves it on its last frame rather
        // than looping.
        image?.let {
            GFImage(
                modifier = Modifier.size(Spacing.spacing168),
                wrapper = it,
                contentScale = ContentScale.Fit,
                lottieIterations = 1
            )
        }
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = Spacing.spacing32,
                    top = Spacing.spacing32,
                    end = Spacing.spacing32
                ),
                color = GFComposeColor.titleTextColor,
                textAlign = TextAlign.Center,
                style = typography.titleStyle.withSemiBold()
            )
        }
        // The subtitle uses 16 of top padding, half the title's 32, so it sits visually grouped
        // under the title.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = Spacing.spacing32,
                    top = Spacing.spacing16,
                    end = Spacing.spacing32,
                ),
                color = GFComposeColor.bodyTextColor,
                textAlign = TextAlign.Center,
                style = typography.bodyStyle
            )
        }
        // The whole amount block, including the divider and label, is skipped when amount is null;
        // a label or currency without an amount is never shown.
        amount?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing96)
            ) {
                GFDividerView(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(Spacing.spacing16))

                // The label adds its own 4 spacer on top of the unconditional one below, so the
                // gap before the amount is 8 with a label and 4 without.
                amountLabel?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = typography.captionStyle.withSemiBold()
                            .copy(color = GFComposeColor.primaryTextColor)
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                }
                Spacer(modifier = Modifier.height(Spacing.spacing4))
                // The amount, the optional currency and three separate styles are combined into
                // one annotated string, so the number and currency can be styled differently
                // within a single Text.
                val amountText = buildAmountAnnotatedText(
                    amount = it,
                    currency = currency,
                    bodyStyle = typography.bodyStyle.withSemiBold(),
                    amountStyle = typography.amountStyle.withSemiBold(),
                    currencyStyle = typography.currencyStyle().withSemiBold()
                )
                Text(
                    text = amountText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = typography.amountStyle.withSemiBold()
                        .copy(color = GFComposeColor.primaryTextColor)
                )
            }
        }

        // The weighted spacer sits between the amount content and the link and button group at the
        // bottom.
        Spacer(Modifier.weight(1f))
        // The whole column, icon and text together, is the click target, and it passes linkText to
        // onLinkClick; if onLinkClick is null, the link still shows but clicks do nothing.
        linkText?.let {
            Column(
                modifier = Modifier.safeClickable { onLinkClick?.invoke(it) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GFImage(
                    wrapper = ImageWrapper.Image.Res(R.drawable.gf_ic_show_receipt.toImageRes())
                )
                Text(
                    text = it,
                    modifier = Modifier.padding(
                        top = Spacing.spacing8
                    ),
                    textAlign = TextAlign.Center,
                    style = typography.captionStyle
                        .withSemiBold()
                        .copy(color = GFComposeColor.linkTextColor)
                )
            }
        }

        // Visibility depends on the callback, not the text: with a callback and no
        // primaryButtonText, the button still renders with a null text, and clicks pass an empty
        // string.
        if (onPrimaryClick != null) {
            ComposeButton(
                text = primaryButtonText?.fromCharSequence(),
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing32,
                        end = Spacing.spacing16,
                    )
                    .fillMaxWidth(),
                onClick = { onPrimaryClick(primaryButtonText.orEmpty()) }
            )
        }

        // Follows the same rule as the primary button, with a smaller top gap of 8 so the two
        // buttons stack closely.
        if (onSecondaryClick != null) {
            secondaryButton(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing8,
                        end = Spacing.spacing16,
                    )
                    .fillMaxWidth(),
                title = secondaryButtonText,
                click = { onSecondaryClick(secondaryButtonText.orEmpty()) }
            )
        }
    }
    // The handler is registered unconditionally with an empty body, and no callback is exposed, so
    // callers cannot react to back presses here.
    BackHandler {
        // Back presses are consumed so the user can't navigate back from this screen.
    }
}
