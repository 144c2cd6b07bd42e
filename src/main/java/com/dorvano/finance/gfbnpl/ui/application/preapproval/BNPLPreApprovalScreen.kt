/*
 * Builds the Compose UI for a pre-approval brief screen. BNPLPreApprovalScreen reads the view
 * model's state, sends an analytics screen event and passes the resolved model to
 * BriefScreenContent. BriefScreenContent stacks a toolbar, a scrollable body (image, title,
 * subtitle and icon-and-text items), an optional partner-logo block and a bottom button bar.
 * ButtonContent draws that button as a split row: a text segment beside an optional amount segment
 * whose text comes from buildAmountText. A click with a deeplink sends a "continue" analytics
 * event and then performs the deeplink through the UI state handler taken from the composition.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbnpl.core.BNPLButtonModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BriefModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfpartnerlogo.GFPartnerLogoHorizontalView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.formatAmountWithSeparators
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun BNPLPreApprovalScreen(
    viewModel: BNPLPreApprovalViewModel,
    onBackClick: () -> Unit
) {
    // apply makes briefModel and briefInfoModel readable as members of the pre-approval state for
    // both the effect and the content below.
    viewModel.preApprovalState.apply {
        // The two models are the effect keys, so the screen event is sent on first composition and
        // again only when either model changes by equality, not on every recomposition.
        LaunchedEffect(briefModel, briefInfoModel) {
            // briefModel wins over briefInfoModel, and the model argument passed to
            // BriefScreenContent below uses the same rule, so the event and the drawn UI describe
            // the same model.
            val actualModel = briefModel ?: briefInfoModel
            // hasAmount is true only when the resolved model has a button model whose amount is
            // non-null; a null model gives false. pageName is null when actionType is null.
            BNPLAnalyticScreenEvents.briefScreen(
                pageName = viewModel.actionType?.text,
                hasAmount = actualModel?.buttonModel?.amount != null,
                configurations = BNPLAnalyticsConfigurations(
                    source = BNPLFlowType.Domain.value
                )
            ).send()
        }
        // elevated = false selects the flat variant: 32 instead of 16 top padding on the image,
        // extra top padding on the title, no shadow on the button bar, a 48 instead of 50 button
        // height, and a border drawn around the amount segment. The back button sends a "cancel"
        // event before it calls onBackClick.
        BriefScreenContent(
            modifier = Modifier.fillMaxSize(),
            toolbar = {
                GFDefaultToolbar(
                    modifier = Modifier,
                    show = true,
                    onBackClick = {
                        BNPLAnalyticsTrackEvents.briefButtonClicked(
                            buttonName = "cancel",
                            configurations = BNPLAnalyticsConfigurations(
                                source = BNPLFlowType.Domain.value
                            )
                        ).send()
                        onBackClick()
                    }
                )
            },
            model = briefModel ?: briefInfoModel,
            elevated = false
        )
    }
}

/**
 * Stateless body shared by callers of the brief layout. With a null model only the toolbar is
 * drawn. A null configurations argument makes the "continue" event fall back to the Domain flow
 * source.
 */
@Composable
fun BriefScreenContent(
    modifier: Modifier = Modifier,
    toolbar: (@Composable () -> Unit),
    model: BriefModel? = null,
    configurations: BNPLAnalyticsConfigurations? = null,
    elevated: Boolean = true,
) {
    // The handler can be null; the deeplink call below uses a safe call, so in that case the
    // analytics event is still sent but no navigation happens.
    val handler = LocalUIStateHandler.current
    val prefixTitle = model?.prefixTitle
    val image = model?.image
    val suffixTitle = model?.suffixTitle
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar is drawn first and outside the scroll area, so it stays fixed at the top.
        toolbar()
        if (model != null) {
            // weight(1f) gives the scrollable body all height left over. The partner block and
            // button bar, which sit after this column in the outer one, therefore stay pinned at
            // the bottom and do not scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The hero image is fitted inside a square of spacing168 without cropping, and its
                // top padding depends on the variant.
                GFImage(
                    modifier = Modifier
                        .padding(top = if (elevated) Spacing.spacing16 else Spacing.spacing32)
                        .size(Spacing.spacing168),
                    wrapper = model.cdnLink,
                    contentScale = ContentScale.Fit,
                )
                // TitleContent decides whether to show the composite prefix, image and suffix row
                // or the plain title. The extra 24 top padding applies only in the flat variant.
                TitleContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (elevated) Modifier else Modifier.padding(top = Spacing.spacing24))
                        .padding(start = Spacing.spacing16, end = Spacing.spacing16),
                    prefixTitle = prefixTitle,
                    image = image,
                    suffixTitle = suffixTitle,
                    title = model.title
                )
                // The subtitle is converted from HTML to an annotated string, so markup inside the
                // wrapper is rendered as styling rather than shown as raw text.
                model.subtitle?.let { subtitle ->
                    Text(
                        modifier = Modifier.padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing24,
                            end = Spacing.spacing16,
                        ),
                        text = subtitle.asString().fromHtmlToAnnotatedString(),
                        style = typography.body.withOpenSansFont().copy(
                            color = GFComposeColor.titleColor,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // Each item's start padding adds up to 32 (16 from this column plus 16 from each
                // row). A null items list draws nothing, and an empty list draws an empty padded
                // column.
                model.items?.let { items ->
                    Column(modifier = Modifier.padding(start = Spacing.spacing16, top = Spacing.spacing24)) {
                        items.forEach { item ->
                            Row(
                                modifier = Modifier.padding(
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16,
                                    bottom = Spacing.spacing16
                                )
                            ) {
                                // value supplies a 32-size cropped icon and key supplies HTML
                                // text. Either can be null, which leaves a row with only the other
                                // part, or an empty row.
                                item.value?.let { value ->
                                    GFImage(
                                        modifier = Modifier
                                            .padding(end = Spacing.spacing16)
                                            .size(Spacing.spacing32),
                                        wrapper = value,
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                item.key?.let { key ->
                                    GFHtmlText(
                                        modifier = Modifier,
                                        wrapper = key,
                                        textStyle = typography.body
                                            .copy(color = GFComposeColor.bodyTextColor),
                                        softWrap = true
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The block appears when either a bank image or bank text exists. It always starts
            // with a brand-logo row built from a bundled drawable and localised prefix and suffix
            // texts, whatever the partner data holds.
            if (model.partnerBankImage != null || model.partnerBankText != null) {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                // bankImageWidth takes the raw number of spacing72 rather than a Dp, so the view
                // receives 72 as a float.
                GFPartnerLogoHorizontalView(
                    modifier = Modifier.padding(
                        start = Spacing.spacing16,
                        end = Spacing.spacing16,
                    ),
                    top = "GF_BNPL_APPLICATION_GETIR_BRIEF_BRAND_PREFIX_TEXT".localise(),
                    bottomText = "GF_BNPL_APPLICATION_GETIR_BRIEF_BRAND_SUFFIX_TEXT".localise(),
                    partnerBankImage = R.drawable.gf_ic_getirfinans_logo_small.toImageRes(),
                    bankImageWidth = Spacing.spacing72.value
                )
                Spacer(modifier = Modifier.height(Spacing.spacing10))
                // The partner bank logo row appears only when an image is set, with its own
                // localised texts above and below it.
                model.partnerBankImage?.let { image ->
                    GFPartnerLogoHorizontalView(
                        modifier = Modifier.padding(
                            start = Spacing.spacing16,
                            end = Spacing.spacing16,
                        ),
                        top = "GF_BNPL_APPLICATION_GETIR_BRIEF_BANK_LOGO_TEXT1".localise(),
                        bottomText = "GF_BNPL_APPLICATION_GETIR_BRIEF_BANK_LOGO_TEXT2".localise(),
                        partnerBankImage = image
                    )
                }
                // Bank text is drawn in the link colour under the logo row. When both image and
                // text exist, both are shown.
                model.partnerBankText?.let { text ->
                    Text(
                        modifier = Modifier.padding(
                            start = Spacing.spacing16,
                            end = Spacing.spacing16,
                        ),
                        text = text.asString(),
                        style = typography.subtitle.copy(
                            color = GFComposeColor.linkColor
                        ),
                    )
                }
                // The bottom spacer separates the partner block from the button bar. It exists
                // only when the block is shown.
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
            // The bar exists only when the model has a button model. Only the elevated variant
            // adds a shadow under the bar.
            model.buttonModel?.let { buttonModel ->
                Box(
                    modifier = Modifier
                        .then(if (elevated) Modifier.shadow(Spacing.spacing8) else Modifier)
                        .background(GFComposeColor.primaryColor)
                        .padding(Spacing.spacing16)
                ) {
                    // A tap does nothing when the deeplink is null: no analytics event is sent and
                    // no navigation happens.
                    ButtonContent(
                        model = buttonModel,
                        elevated = elevated,
                        onClick = {
                            buttonModel.deeplink?.let { deeplink ->
                                BNPLAnalyticsTrackEvents.briefButtonClicked(
                                    buttonName = "continue",
                                    configurations = configurations
                                        ?: BNPLAnalyticsConfigurations(source = BNPLFlowType.Domain.value)
                                ).send()
                                // The event is sent before the deeplink is performed, so it is
                                // recorded even if navigation leaves the screen.
                                handler?.performDeepLink(deeplink)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the button as one rounded, clickable row. The elevated variant is 50 high with a rounded
 * shadow, and the flat one is 48 high. Clipping to the radius-8 shape also bounds the click ripple
 * to the rounded outline. Children are weighted 212 : 139. When only one child exists, it takes
 * the whole width, because a single weighted child in a Row fills all the remaining space.
 */
@Composable
fun ButtonContent(
    modifier: Modifier = Modifier,
    model: BNPLButtonModel,
    elevated: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (elevated) Modifier
                    .height(Spacing.spacing50)
                    .shadow(Spacing.spacing8, RoundedCornerShape(Spacing.spacing8), spotColor = GFComposeColor.shadowColor)
                else Modifier.height(Spacing.spacing48)
            )
            .clip(RoundedCornerShape(Spacing.spacing8))
            .safeClickable(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text segment's background is rounded only on its left corners when an amount
        // follows, so it meets the amount segment with a straight edge. It is fully rounded when
        // it stands alone.
        model.buttonText?.let { buttonText ->
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(212f)
                    .background(
                        color = GFComposeColor.secondaryColor,
                        shape = model.amount?.let {
                            RoundedCornerShape(
                                topStart = Spacing.spacing8,
                                bottomStart = Spacing.spacing8
                            )
                        } ?: RoundedCornerShape(Spacing.spacing8)
                    )
                    .wrapContentSize(Alignment.Center),
                text = buttonText.asString(),
                style = typography.button.copy(color = GFComposeColor.primaryColor),
            )
        }
        // The amount segment rounds only its right corners, which mirrors the text segment.
        model.amount?.let { amountModel ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(139f)
                    .background(
                        color = GFComposeColor.primaryColor,
                        shape = RoundedCornerShape(topEnd = Spacing.spacing8, bottomEnd = Spacing.spacing8)
                    )
                    .drawWithContent {
                        // drawContent runs first, so the border is painted over the amount texts
                        // rather than under them.
                        drawContent()
                        // The border is drawn only in the flat variant, which has no shadow to set
                        // the button apart from the background.
                        if (!elevated) {
                            // clip slightly beyond the top, right and bottom edges
                            val horizontalOffset = Spacing.spacing1.toPx()
                            val startX = -horizontalOffset
                            val startY = 0f
                            val endX = size.width + horizontalOffset
                            val endY = size.height + horizontalOffset
                            clipRect(
                                top = startX,
                                left = startY,
                                right = endX,
                                bottom = endY,
                                clipOp = ClipOp.Intersect,
                            ) {
                                // rect twice as wide, shifted left, so only its top, right and bottom edges show
                                val left = -size.width
                                val top = 0f
                                val rectSize = Size(size.width * 2, size.height)
                                // A corner radius of 8 matches the segment's background shape, so
                                // the border follows its rounded right corners. The left side of
                                // the outline lies at x = -width, outside the clip, so it is never
                                // drawn.
                                drawRoundRect(
                                    color = GFComposeColor.borderColor,
                                    topLeft = Offset(left, top),
                                    size = rectSize,
                                    cornerRadius = CornerRadius(Spacing.spacing8.toPx()),
                                    style = Stroke(Spacing.spacing2.toPx())
                                )
                            }
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Optional right text is drawn large, at 48sp with a matching line height, above
                // the amount.
                amountModel.rightText?.let { rightText ->
                    Text(
                        text = rightText.asString(),
                        textAlign = TextAlign.Center,
                        style = typography.subtitle.withOpenSansFont().withSemiBold().copy(
                            color = GFComposeColor.linkColor,
                            fontSize = TextSpacing.textSpacing48,
                            lineHeight = TextSpacing.textSpacing48
                        ),
                    )
                }
                // The amount is an annotated string that mixes font sizes, built by
                // buildAmountText.
                amountModel.amount?.let { amount ->
                    Text(
                        text = buildAmountText(amount),
                        textAlign = TextAlign.Center,
                        style = typography.amount.withOpenSansFont().copy(
                            color = GFComposeColor.secondaryColor,
                            fontWeight = FontWeight.Bold,
                            fontSize = TextSpacing.textSpacing20,
                            letterSpacing = TextSpacing.letterSpacing,
                            lineHeight = TextSpacing.textSpacing20
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows either a composite title row or a plain title. If any of prefixTitle, image or suffixTitle
 * is non-null, the composite row is used and title is ignored even when it is set. If all four are
 * null, nothing is drawn. The default style is a centred, semi-bold title, and every text here
 * shares it.
 */
@Composable
fun TitleContent(
    modifier: Modifier = Modifier,
    prefixTitle: TextWrapper?,
    image: ImageWrapper?,
    suffixTitle: TextWrapper?,
    title: TextWrapper?,
    style: TextStyle = typography.title.withSemiBold().copy(
        color = GFComposeColor.titleColor,
        fontSize = TextSpacing.titleFontSize,
        letterSpacing = TextSpacing.letterSpacing,
        textAlign = TextAlign.Center,
        lineHeight = TextSpacing.titleLineHeight
    )
) {
    // Example: prefixTitle = "Shop with", image set and suffixTitle null gives a row with the
    // prefix text followed by the logo and no suffix.
    if (prefixTitle != null || image != null || suffixTitle != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8 end padding separates the prefix from the image or suffix that follows it.
            prefixTitle?.let {
                Text(
                    modifier = Modifier.padding(end = Spacing.spacing8),
                    text = prefixTitle.asString().fromHtmlToAnnotatedString(),
                    style = style
                )
            }
            image?.let {
                // The inline title image is cropped into a fixed 128 by 27 box, whatever its own
                // aspect ratio.
                GFImage(
                    modifier = Modifier.size(width = Spacing.spacing128, height = Spacing.spacing27),
                    wrapper = image,
                    contentScale = ContentScale.Crop
                )
            }
            suffixTitle?.let {
                Text(
                    modifier = Modifier.padding(start = Spacing.spacing8),
                    text = suffixTitle.asString().fromHtmlToAnnotatedString(),
                    style = style
                )
            }
        }
    } else {
        // The plain title is wrapped in a centred Row, so it gets the same modifier and horizontal
        // centring as the composite row.
        title?.let {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title.asString().fromHtmlToAnnotatedString(),
                    style = style
                )
            }
        }
    }
}

/**
 * Joins the currency, the integer part with grouping separators and the decimal part into one
 * string. The first two are drawn at 20sp and the decimals at 9sp, so the fraction looks like a
 * superscript-sized suffix.
 */
private fun buildAmountText(
    amountModel: GFAmountViewData
): AnnotatedString {
    val amountText = buildAnnotatedString {
        withStyle(SpanStyle(fontSize = TextSpacing.textSpacing20)) {
            // A null currency text appends an empty span, so the amount still renders without a
            // currency.
            append(amountModel.currencyView.amountText ?: "")
        }
        amountModel.amountView.amountText?.let {
            withStyle(SpanStyle(fontSize = TextSpacing.textSpacing20)) {
                // Grouping and decimal separator characters come from the amount model, so the
                // formatting follows whatever separators that model carries.
                append(
                    it.formatAmountWithSeparators(
                        amountModel.groupingSeparatorChar,
                        amountModel.decimalSeparatorChar
                    )
                )
            }
        }
        // The decimal part is prefixed with the decimal separator. For example, decimal text "50"
        // with separator ',' appends ",50" at 9sp. A null decimal part appends nothing, not even
        // the separator.
        amountModel.decimalView.amountText?.let {
            withStyle(SpanStyle(fontSize = TextSpacing.textSpacing9)) {
                append("${amountModel.decimalSeparatorChar}${amountModel.decimalView.amountText}")
            }
        }
    }
    return amountText
}
