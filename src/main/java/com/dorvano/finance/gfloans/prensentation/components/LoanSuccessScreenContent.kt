/*
 * Renders a loan result screen in Jetpack Compose. The first overload reads a SuccessScreenModel,
 * turns its strings into AnnotatedString or plain text, and hands everything to the second
 * overload. The second overload lays the values out in one scrolling column. Each section is drawn
 * only when its value or callback is non-null, so callers choose what appears by what they pass.
 * Analytics events are sent when the generic info block first enters composition and when its
 * buttons are tapped.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.parseAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.asTextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel

/**
 * This overload maps the model to the layout overload. Every getter result goes through ?. chains,
 * so a missing part of the model hides the matching section instead of throwing. The callbacks and
 * button texts pass through unchanged. receiptIconOverride is not forwarded, so on this path the
 * receipt icon is always the default drawable.
 */
@Composable
fun LoanSuccessScreenContent(
    model: SuccessScreenModel,
    onTitleShown: ((title: String) -> Unit)? = null,
    onReceiptClick: ((url: String) -> Unit)? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onPrimaryClick: ((callToAction: String) -> Unit)? = null,
    onSecondaryClick: ((callToAction: String) -> Unit)? = null
) {
    // Title and info message are resolved to strings and then parsed into AnnotatedString before
    // layout. If a getter returns null, that text section is not drawn.
    val title = model.getSuccessMessageValue()?.asString()?.parseAnnotatedString()
    val infoText = model.getInformationMessageValue()?.asString()?.parseAnnotatedString()
    // The amount and both labels come from the same info model. getAmount supplies the number,
    // getKeyValue the label drawn above it, and getFormattedAmount becomes the currency text of
    // the amount line.
    val amount = model.getInfoModelValue()?.getValueValue()?.getAmount()
    val infoLabel = model.getInfoModelValue()?.getKeyValue()?.toTextWrapper()?.asString()
    val amountLabel = model.getInfoModelValue()?.getValueValue()?.getFormattedAmount()
    // The receipt entry is only shown when the model's flag is set
    val receiptLabel = if (model.getReceiptFlagValue().orFalse())
        // orFalse treats a null flag as false. When the flag is set, the receipt icon path value
        // is the text shown in the link and is also the string later passed to onReceiptClick.
        model.getReceiptIconPathValue()?.toTextWrapper()
    else null
    val genericInfo = model.getGenericInfoModelValue()

    LoanSuccessScreenContent(
        title = title,
        infoMessage = infoText,
        amount = amount,
        infoLabel = infoLabel,
        successImage = model.getImageValue(),
        amountLabel = amountLabel,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        genericInfo = genericInfo,
        receiptText = receiptLabel,
        onTitleShown = onTitleShown,
        onReceiptClick = onReceiptClick,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick
    )
}

/**
 * This overload defaults every parameter to null except successImage, which defaults to a bundled
 * Lottie asset. A caller passing nothing still gets the image, while the text sections and buttons
 * stay hidden.
 */
@Composable
fun LoanSuccessScreenContent(
    title: AnnotatedString? = null,
    infoMessage: AnnotatedString? = null,
    amount: Double? = null,
    infoLabel: String? = null,
    successImage: ImageWrapper? = "gf_lottie_success.json".normalizeLottieAsset(),
    amountLabel: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    genericInfo: GenericInfoModelViewData? = null,
    receiptText: TextWrapper? = null,
    receiptIconOverride: ImageWrapper? = null,
    onTitleShown: ((title: String) -> Unit)? = null,
    onReceiptClick: ((url: String) -> Unit)? = null,
    onPrimaryClick: ((callToAction: String) -> Unit)? = null,
    onSecondaryClick: ((callToAction: String) -> Unit)? = null
) {
    // Keyed on Unit, this runs once when the screen enters composition and not again on
    // recomposition. onTitleShown therefore fires a single time, with the title's plain text or an
    // empty string when there is no title. A title that changes later is not reported.
    LaunchedEffect(Unit) { onTitleShown?.invoke(title?.text ?: "") }
    // The bottom padding comes after verticalScroll, so it belongs to the scrolled content. It
    // appears below the last button rather than as a fixed margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .i()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing80))
        // The image is skipped entirely when successImage is null, for example when a caller
        // passes null explicitly to drop the default animation.
        successImage?.let {
            GFImage(
                modifier = Modifier.size(Spacing.spacing168),
                wrapper = it,
                contentScale = ContentScale.e,
                lottieIterations = 1
            )
        }

        title?.let {
            Text(
                modifier = Modifier.padding(
                    start = Spacing.spacing32,
                    top = Spacing.spacing32,
                    end = Spacing.spacing32
                ),
                text = it,
                textAlign = TextAlign.Center,
                color = GFComposeColor.textPrimary,
                style = getTypography().h1.withSemiBold()
            )
        }

        // The info message uses the same 32 horizontal inset as the title. Only the top gap
        // differs, 16 instead of 32, so it sits closer to the title.
        infoMessage?.let {
            Text(
                modifier = Modifier.padding(
                    start = Spacing.spacing32,
                    top = Spacing.spacing16,
                    end = Spacing.spacing32
                ),
                text = it,
                textAlign = TextAlign.Center,
                color = GFComposeColor.textSecondary,
                style = getTypography().body1
            )
        }

        // Amount + label
        amount?.let { amt ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing96)
            ) {
                // This block appears only when amount is non-null; infoLabel or amountLabel alone
                // do not show it. The divider spans the width left after the 96 horizontal inset.
                GFDividerView(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                if (infoLabel != null) {
                    Text(
                        text = infoLabel,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = getTypography().h3.withSemiBold().copy(color = GFComposeColor.textAmount)
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                }
                // This spacer is drawn whether or not a label exists. With a label, the gap
                // between label and amount is two spacing4 spacers. Without one, a single spacing4
                // follows the spacing16 under the divider.
                Spacer(modifier = Modifier.height(Spacing.spacing4))
                // buildAmountAnnotatedText receives separate styles for the amount, currency and
                // decimal parts. amountLabel is passed as the currency and may be null.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = amt.buildAmountAnnotatedText(
                        currency = amountLabel,
                        amountStyle = getTypography().body1.withSemiBold(),
                        currencyStyle = getTypography().body2.withSemiBold(),
                        decimalStyle = getTypography().caption.withSemiBold()
                    ),
                    textAlign = TextAlign.Center,
                    style = getTypography().body2.withSemiBold().copy(color = GFComposeColor.textAmount)
                )
            }
        }

        // The state handler is read here, during composition, because the click lambdas below run
        // outside composition, where .current cannot be read.
        genericInfo?.let { generic ->
            val stateHandler = LocalUIStateHandler.current
            // The empty-string fallback keeps the analytics state argument non-null when the view
            // data has no title.
            val text = generic.title?.asString() ?: ""
            // This impression event is sent once when the block enters composition. If genericInfo
            // becomes null and later non-null again, the block leaves and re-enters composition,
            // and the event fires again.
            LaunchedEffect(Unit) {
                LoanAnalyticScreenEvents
                    .productCommAreaScreen(
                        entitlement = "loan_application_result",
                        subEntitlement = "overdraft_limit",
                        productCommState = text,
                        operation = "cross_sell",
                        campaignName = "loan"
                    ).send()
            }
            // Both listeners send the same click event and then open the button model's deeplink.
            // Without a deeplink only the event is sent. A null stateHandler turns the navigation
            // into a no-op.
            GenericInfoView(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing16,
                        end = Spacing.spacing16
                    )
                    .fillMaxWidth(),
                viewData = generic,
                primaryListener = {
                    LoanAnalyticTrackEvents
                        .productCommAreaClicked(
                            entitlement = "loan_application_result",
                            subEntitlement = "overdraft_limit",
                            productCommState = text,
                            buttonClicked = "apply",
                            operation = "cross_sell",
                            campaignName = "loan"
                        ).send()
                    generic.buttonModel?.deeplink?.let {
                        stateHandler?.performDeepLink(it)
                    }
                },
                onSecondaryClick = {
                    LoanAnalyticTrackEvents
                        .productCommAreaClicked(
                            entitlement = "loan_application_result",
                            subEntitlement = "overdraft_limit",
                            productCommState = text,
                            buttonClicked = "apply",
                            operation = "cross_sell",
                            campaignName = "loan"
                        ).send()
                    generic.buttonModel?.deeplink?.let {
                        stateHandler?.performDeepLink(it)
                    }
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The receipt text is resolved to a string once. That same string is both the visible
        // label and the argument onReceiptClick receives.
        val receiptString = receiptText?.asString()
        receiptString?.let { text ->
            Column(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .safeClickable { onReceiptClick?.invoke(text) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An explicit receiptIconOverride takes precedence; otherwise the bundled
                // show-receipt drawable is used.
                GFImage(
                    wrapper = receiptIconOverride ?: R.drawable.gf_ic_show_receipt.toImageRes()
                )
                Text(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    text = text,
                    textAlign = TextAlign.Center,
                    style = getTypography().h3.withSemiBold().copy(color = GFComposeColor.textLink)
                )
            }
        }
        // The primary button exists only when onPrimaryClick is set, and its text may be null. The
        // callback receives the button text or an empty string, so primaryButtonText = null leads
        // to invoke("").
        onPrimaryClick?.let {
            ComposeButton(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing32,
                        end = Spacing.spacing16
                    )
                    .fillMaxWidth(),
                text = primaryButtonText?.asTextWrapper()
            ) { onPrimaryClick.invoke(primaryButtonText ?: "") }
        }
        // The secondary button uses a top gap of spacing8 instead of spacing32. Like the primary
        // button, it exists only when its callback is set and hands that callback its text or an
        // empty string.
        onSecondaryClick?.let {
            secondaryButton(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing8,
                        end = Spacing.spacing16
                    )
                    .fillMaxWidth(),
                text = secondaryButtonText
            ) { onSecondaryClick.invoke(secondaryButtonText ?: "") }
        }
    }
    // Swallows back presses while this screen is shown
    BackHandler { }
}
