/*
 * Builds a Jetpack Compose result screen from a SuccessModel. SuccessScreen is the entry point. It
 * stacks a scrollable body, then a row of round icon actions, then a list of buttons. The body
 * holds an animation, messages, a tracking code, a balance and optional bill, communication and
 * info cards. The smaller composables above it draw those cards and icons and only report taps
 * through lambdas. SuccessScreen turns each tap into one of its optional callbacks, so a null
 * callback makes that tap do nothing. Each optional model field that is null leaves its section
 * out.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.success

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BillInformationModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.MoneyTransferCommAreaModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.StaticIconsModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferConstants

/**
 * Draws one vertical action: a round bordered icon button over a centered caption. Only the icon
 * button is clickable, so the caption alone does not call onClick. Each part appears only when its
 * wrapper is non-null. If both are null, an empty Column is still placed and still takes the
 * modifier's padding.
 */
@Composable
fun SuccessActionButtonView(
    modifier: Modifier = Modifier,
    icon: ImageWrapper? = null,
    text: TextWrapper? = null,
    onClick: () -> Unit
) {
    // The caller's modifier goes on this Column, so spacing between neighbouring actions is set
    // here by SuccessScreen.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        // Every elevation state is set to zero, so the button stays flat when pressed or focused.
        // The 48 size with 8 content padding leaves the image a 32 area inside the 2-wide border.
        icon?.let {
            ComposeButton(
                modifier = Modifier
                    .padding(
                        bottom = Spacing.spacing8
                    )
                    .size(Spacing.spacing48),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = Spacing.spacing0,
                    pressedElevation = Spacing.spacing0,
                    focusedElevation = Spacing.spacing0,
                    hoveredElevation = Spacing.spacing0,
                    disabledElevation = Spacing.spacing0
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.background
                ),
                border = BorderStroke(
                    width = Spacing.spacing2,
                    color = GFComposeColor.border
                ),
                contentPadding = PaddingValues(Spacing.spacing8),
                image = icon
            ) { onClick() }
        }
        // Top padding adds to the button's own bottom padding, so icon and caption end up 16 apart
        // when both are shown.
        text?.let {
            Text(
                text = it.asString(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = Spacing.spacing8),
                style = typography.body.withSemiBold().copy(
                    color = GFComposeColor.textDark
                )
            )
        }
    }
}

/**
 * Draws a small fixed 48x48 calendar tile. The title is a colored header strip and the message
 * fills the rest below it. Both texts are cut to one line with an ellipsis, because the tile does
 * not grow.
 */
@Composable
fun SuccessBillInformationCalendarView(
    modifier: Modifier = Modifier,
    billIsLate: Boolean,
    title: TextWrapper?,
    message: TextWrapper?
) {
    // The late flag picks the header colors: highlight background with background-colored text
    // when late, otherwise muted with dark text. The choice is held in remember with no key, so it
    // is taken when this call site is first composed.
    val backgroundColor = remember { mutableStateOf(if (billIsLate) GFComposeColor.highlight else GFComposeColor.muted) }
    val textColor = remember { mutableStateOf(if (billIsLate) GFComposeColor.background else GFComposeColor.textDark) }
    // clip comes before border, so the content is cut to the same 8-radius shape the border
    // traces.
    Column(
        modifier = modifier
            .size(Spacing.spacing48)
            .clip(RoundedCornerShape(Spacing.spacing8))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.cardBorder,
                shape = RoundedCornerShape(Spacing.spacing8)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The strip has a fixed 14 height and its own top-rounded clip, so the header color does
        // not spill past the tile's rounded corners.
        title?.let {
            Text(
                text = it.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Spacing.spacing14)
                    .clip(
                        RoundedCornerShape(
                            topStart = Spacing.spacing10,
                            topEnd = Spacing.spacing10,
                        )
                    )
                    .background(backgroundColor.value)
                    .padding(top = Spacing.spacing1),
                style = typography.body.withOpenSansFont().copy(
                    color = textColor.value,
                    fontSize = TextSpacing.textSpacing8,
                    fontWeight = FontWeight.Medium,
                    lineHeight = TextSpacing.lineHeight12
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }

        // weight(1f) inside the fixed-size Column gives the message all height left after the
        // 14-high title. With no title, the message takes the whole tile.
        message?.let {
            Text(
                text = it.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(GFComposeColor.background)
                    .padding(Spacing.spacing4),
                style = typography.body.withOpenSansFont().copy(
                    color = GFComposeColor.titleText,
                    fontSize = TextSpacing.textSpacing10,
                    fontWeight = FontWeight.Medium,
                    lineHeight = TextSpacing.textSpacing14
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the text column used by both card rows: a title that is already styled, over a subtitle.
 * The title arrives as an AnnotatedString so callers can mix spans into it. The subtitle is a
 * TextWrapper whose resolved text is parsed as HTML.
 */
@Composable
fun SuccessBillInformationContentView(
    modifier: Modifier = Modifier,
    title: AnnotatedString?,
    subtitle: TextWrapper?
) {
    // Center vertical arrangement keeps a lone title or lone subtitle level with the calendar tile
    // or icon beside it in the Row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            // No maxLines is set, so the ellipsis applies only when the parent limits the height.
            Text(
                text = it,
                modifier = Modifier,
                style = typography.title.withSemiBold().copy(
                    color = GFComposeColor.titleText
                ),
                overflow = TextOverflow.Ellipsis
            )
        }

        subtitle?.let {
            // The subtitle is resolved first and then converted from HTML. Markup in the message
            // therefore becomes styling instead of literal text.
            Text(
                text = it.asString().fromHtmlToAnnotatedString(),
                modifier = Modifier,
                style = typography.body.copy(
                    color = GFComposeColor.bodyText
                ),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Lays out a bill reminder card: a calendar tile on the left, a text column in the middle and a
 * fixed-size button on the right. The button's tap is passed to onClick and does nothing else
 * here. The caller decides what the tap does.
 */
@Composable
fun SuccessBillInformationView(
    modifier: Modifier = Modifier,
    model: BillInformationModel,
    onClick: () -> Unit
) {
    // The modifier order matters. The background and border are drawn before the padding, so they
    // cover the full card, while the padding only insets the children.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .background(GFComposeColor.cardBackground, shape = RoundedCornerShape(Spacing.spacing12))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.cardBorder,
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
    ) {
        // The tile's header shows the last month and its body the last day. isBillIsLateValue
        // switches it to the late colors.
        SuccessBillInformationCalendarView(
            modifier = Modifier,
            billIsLate = model.isBillIsLateValue,
            title = model.billLastMonth,
            message = model.billLastDay
        )

        // The title is built from both the title and the amount. weight(1f) lets this column take
        // all width left between the 48 tile and the 72 button, so long text wraps or ellipsizes
        // instead of pushing the button out.
        SuccessBillInformationContentView(
            title = MoneyTransferConstants.getText(model.title, model.amount),
            subtitle = model.message,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing8)
        )

        // The button is always placed, even when billButton is null. In that case its text is null
        // and SuccessScreen's handler finds no model to send.
        ComposeButton(
            text = model.billButton?.titleWrapper,
            modifier = Modifier
                .width(Spacing.spacing72)
                .height(Spacing.spacing32),
            maxLines = 1,
            textStyle = typography.body.asBold().copy(color = GFComposeColor.background),
            shape = shapes.medium,
            elevation = null,
            border = null,
            contentPadding = PaddingValues(vertical = Spacing.spacing8)
        ) { onClick() }
    }
}

/**
 * Same card layout as the bill card, but with an image in place of the calendar tile. The title is
 * built here without an amount.
 */
@Composable
fun SuccessCommAreaView(
    modifier: Modifier = Modifier,
    model: MoneyTransferCommAreaModel,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .background(GFComposeColor.cardBackground, shape = RoundedCornerShape(Spacing.spacing12))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.cardBorder,
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
    ) {
        // iconPath goes straight to GFImage at the same 48 size as the calendar tile, so both card
        // types line up.
        GFImage(
            modifier = Modifier.size(Spacing.spacing48),
            wrapper = model.iconPath
        )

        SuccessBillInformationContentView(
            title = MoneyTransferConstants.getText(model.title),
            subtitle = model.subtitle,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing8)
        )

        // As in the bill card, the button is drawn even when buttonModel is null. SuccessScreen
        // then has no action to forward.
        ComposeButton(
            text = model.buttonModel?.titleWrapper,
            modifier = Modifier
                .width(Spacing.spacing72)
                .height(Spacing.spacing32),
            maxLines = 1,
            textStyle = typography.body.asBold().copy(color = GFComposeColor.background),
            shape = shapes.medium,
            elevation = null,
            border = null,
            contentPadding = PaddingValues(vertical = Spacing.spacing8)
        ) { onClick() }
    }
}

/**
 * Composes the whole success screen. buttons is read only when data.navigateButtons is null. Each
 * entry is matched against SuccessReturnButtonTypes by ordinal, and the tap reports the raw Int
 * through onClicked. The optional callbacks serve different taps: receipt deeplinks, sharing by
 * reference number, info cards, card buttons, list buttons and the nickname action. Any of them
 * left null turns its tap into a no-op.
 */
@Composable
@Suppress("LongParameterList", "CognitiveComplexMethod", "LongMethod")
fun SuccessScreen(
    modifier: Modifier = Modifier,
    data: SuccessModel,
    buttons: List<Int>,
    onClicked: (Int) -> Unit,
    onReceiptDeeplink: ((List<Uri>) -> Unit)? = null,
    onOperationReference: ((String) -> Unit)? = null,
    onGenericInfoClick: ((GenericInfoModelViewData) -> Unit)? = null,
    onActionClick: ((ActionButtonModel) -> Unit)? = null,
    onListActionClick: ((ActionButtonModel) -> Unit)? = null,
    onNicknameClick: ((String) -> Unit)? = null,
) {
    // The scroll position is remembered across recompositions, so it is not reset when the data
    // changes.
    val scrollState = rememberScrollState()
    Surface(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this Column only the height left after the icon row and button
                // list. verticalScroll then scrolls long content while the actions stay fixed at
                // the bottom. Center arrangement puts short content in the middle of that space.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    data.lottie?.let {
                        // A single iteration is requested, so the animation is not set to loop.
                        GFImage(
                            wrapper = it,
                            modifier = Modifier
                                .size(Spacing.spacing168),
                            contentScale = ContentScale.Fit,
                            lottieIterations = 1
                        )
                    }

                    // successMessage and informationMessage are passed to Text as they are, with
                    // no TextWrapper resolving. They differ only in style and top spacing.
                    data.successMessage?.let {
                        Text(
                            text = it,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16,
                                    top = Spacing.spacing24
                                ),
                            style = typography.headline.withSemiBold().copy(
                                color = GFComposeColor.titleText
                            )
                        )
                    }

                    data.informationMessage?.let {
                        Text(
                            text = it,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16,
                                    top = Spacing.spacing16
                                ),
                            style = typography.title.copy(
                                color = GFComposeColor.bodyText
                            )
                        )
                    }

                    data.trackingCode?.let {
                        // The key and value sit side by side in a Row. A null value shows as empty
                        // text, so the key still appears alone.
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .padding(top = Spacing.spacing24)
                        ) {
                            Text(
                                text = it.key,
                                textAlign = TextAlign.Center,
                                modifier = Modifier,
                                style = typography.title.copy(
                                    color = GFComposeColor.bodyText
                                )
                            )

                            Text(
                                text = it.value.orEmpty(),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(start = Spacing.spacing4),
                                style = typography.title.asBold().copy(
                                    color = GFComposeColor.bodyText
                                )
                            )
                        }
                    }

                    // The balance block draws a divider, then the key as a label, then the
                    // formatted amount. The divider is pulled in 80 from each side so it reads as
                    // a short separator.
                    data.balance?.let { model ->
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.spacing80)
                                .padding(top = Spacing.spacing32),
                            color = GFComposeColor.border
                        )

                        Text(
                            text = model.key,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = Spacing.spacing32),
                            style = typography.body.withSemiBold().copy(
                                color = GFComposeColor.amountText
                            )
                        )

                        // The amount line is skipped if either the value or its amount is null,
                        // which leaves only the label. The three span styles pass semi-bold title,
                        // subtitle and caption sizes for the amount, comma and currency parts.
                        model.value?.let { amountModel ->
                            amountModel.amount?.let { amount ->
                                Text(
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier,
                                    text = buildAmountAnnotatedText(
                                        amount = amount.toDouble(),
                                        symbol = amountModel.currencySymbol,
                                        rightSymbol = amountModel.rightCurrencySymbol,
                                        amountSpanStyle = typography.title.withSemiBold().copy(
                                            color = GFComposeColor.amountText
                                        ),
                                        commaSpanStyle = typography.subtitle.withSemiBold().copy(
                                            color = GFComposeColor.amountText
                                        ),
                                        currencySpanStyle = typography.caption.withSemiBold().copy(
                                            color = GFComposeColor.amountText
                                        )
                                    )
                                )
                            }
                        }
                    }

                    data.billInformation?.let {
                        // The tap forwards the bill's own button model to onActionClick. If
                        // billButton is null, or no callback is given, nothing happens.
                        SuccessBillInformationView(
                            model = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Spacing.spacing24,
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16
                                ),
                            onClick = {
                                it.billButton?.let { actionModel ->
                                    onActionClick?.invoke(actionModel)
                                }
                            }
                        )
                    }

                    data.commArea?.let {
                        // Works the same as the bill card, using the card's buttonModel. Both
                        // cards share onActionClick, so the callback cannot tell from the call
                        // which card was tapped.
                        SuccessCommAreaView(
                            model = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Spacing.spacing24,
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16
                                ),
                            onClick = {
                                it.buttonModel?.let { actionModel ->
                                    onActionClick?.invoke(actionModel)
                                }
                            }
                        )
                    }

                    // Only the primary tap is forwarded, together with the view data
                    // GenericInfoView passes back. The secondary tap is given an empty handler.
                    data.communicationArea?.let { model ->
                        GenericInfoView(
                            viewData = model,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Spacing.spacing24,
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16
                                ),
                            primaryListener = {
                                onGenericInfoClick?.invoke(it)
                            },
                            onSecondaryClick = {
                                // The secondary action is not handled on this screen
                            }
                        )
                    }
                }

                // Icons from the model's flags come first and data.actionButtons follow, all in
                // one centered Row. Neither list wraps, so many entries share the one row's width.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Only the icons whose flag is enabled are shown
                    val staticIcons = remember {
                        // listOfNotNull drops every disabled entry and keeps this fixed order:
                        // transfer details, share, fast payment, auto payment, nickname. For
                        // example, if only receiptShareFlag and changeNickNameFlag are true, the
                        // list is [share, nickname]. The list is held in remember with no key, so
                        // it is built when this call site is first composed.
                        mutableStateOf(
                            listOfNotNull(
                                if (data.transferDetailsFlagValue) {
                                    // Transfer details opens a receipt deeplink. It is built only
                                    // when referenceNo is non-null.
                                    StaticIconsModel(
                                        icon = data.receiptIconPath,
                                        text = "GF_MONEYTRANSFER_TRANS_DETAILS_LINK".toTextWrapper(),
                                        click = {
                                            data.referenceNo?.let {
                                                // The deeplink uses the ACCOUNT_RECEIPT function
                                                // code and one attribute, operationRefNo, set to the
                                                // reference number.
                                                val deeplink = Deeplink.asUri(
                                                    function = FunctionCodes.ACCOUNT_RECEIPT,
                                                    attributes = listOf(
                                                        "operationRefNo".toKeyValuePair(it)
                                                    )
                                                )
                                                // asUri may return null. In that case, or when
                                                // onReceiptDeeplink is null, the tap has no effect.
                                                deeplink?.let { link -> onReceiptDeeplink?.invoke(link) }
                                            }
                                        }
                                    )
                                } else null,
                                if (data.receiptShareFlag) {
                                    // The share icon sends the reference number itself to
                                    // onOperationReference, not a deeplink.
                                    StaticIconsModel(
                                        icon = data.receiptShareIconPath,
                                        text = "GF_MONEYTRANSFER_SUCCESS_RECEIPT_LINK".toTextWrapper(),
                                        click = {
                                            data.referenceNo?.let { value ->
                                                onOperationReference?.invoke(value)
                                            }
                                        }
                                    )
                                } else null,
                                if (data.fastPaymentFlag) {
                                    StaticIconsModel(
                                        icon = data.fastPaymentIconPath,
                                        text = "GF_PAYMENTS_FAST_PAYMENT_SUCCESS_NICKNAME_BUTTON_TEXT".toTextWrapper(),
                                        click = {
                                        }
                                    )
                                } else null,
                                if (data.autoPaymentFlag) {
                                    StaticIconsModel(
                                        icon = data.autoPaymentIconPath,
                                        text = "GF_PAYMENTS_AUTO_PAYMENT_SUCCESS_NICKNAME_BUTTON_TEXT".toTextWrapper(),
                                        click = {
                                        }
                                    )
                                } else null,
                                if (data.changeNickNameFlag) {
                                    // The nickname icon passes transferId, not referenceNo, so it
                                    // is offered even when referenceNo is null. The tap still does
                                    // nothing while transferId is null.
                                    StaticIconsModel(
                                        icon = data.changeNickNameIconPath,
                                        text = "GF_MONEYTRANSFER_SUCCESS_PAGE_ADD_NICKNAME".toTextWrapper(),
                                        click = {
                                            data.transferId?.let { id ->
                                                onNicknameClick?.invoke(id)
                                            }
                                        }
                                    )
                                } else null
                            )
                        )
                    }

                    // Each icon after the first gets a 32 start gap. Continuing the example above,
                    // share gets 0 and nickname gets 32.
                    staticIcons.value.forEachIndexed { index, item ->
                        SuccessActionButtonView(
                            icon = item.icon,
                            text = item.text,
                            modifier = Modifier
                                .padding(start = if (index == 0) Spacing.spacing0 else Spacing.spacing32),
                            onClick = { item.click?.invoke() }
                        )
                    }

                    // The index here starts again at 0, so the gap rule is worked out apart from
                    // the static icons. Each tap forwards its model to onListActionClick.
                    data.actionButtons?.forEachIndexed { index, actionModel ->
                        SuccessActionButtonView(
                            icon = actionModel.iconWrapper,
                            text = actionModel.titleWrapper,
                            modifier = Modifier
                                .padding(start = if (index == 0) Spacing.spacing0 else Spacing.spacing32),
                            onClick = { onListActionClick?.invoke(actionModel) }
                        )
                    }
                }

                // Server-sent navigateButtons take priority over the buttons argument. A non-null
                // but empty navigateButtons list gives no buttons at all, because the fallback is
                // used only when the list is null.
                val buttonsData = data
                    .navigateButtons
                    ?.map {
                        // A missing title falls back to a default text, so every model still
                        // yields a button.
                        GFButtonsListData(title = it.titleWrapper.orDefaultText()) {
                            // Here `it` is the ActionButtonModel from map. The click lambda takes
                            // no parameter, so `it` still refers to that model.
                            onListActionClick?.invoke(
                                it
                            )
                        }
                    } ?: buttons
                    .mapNotNull { btn ->
                        val button = SuccessReturnButtonTypes.entries.find { it.ordinal == btn }
                        // Ids with no matching ordinal are dropped by mapNotNull. For example,
                        // with buttons = [0, 9] and fewer than ten enum entries, only the button
                        // for entry 0 is built. A repeated id yields repeated buttons.
                        button?.let {
                            GFButtonsListData(title = it.text) {
                                // The original Int is reported, not the enum, so the caller
                                // matches on ordinals too.
                                onClicked.invoke(btn)
                            }
                        }
                    }
                // Top and bottom padding are set in a second padding call, on top of the 16
                // horizontal inset. This keeps the list 24 below the icon row and 16 above the
                // screen's bottom edge.
                buttonsList(
                    buttons = buttonsData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(
                            top = Spacing.spacing24,
                            bottom = Spacing.spacing16
                        )
                )
            }
        }
    )
}
