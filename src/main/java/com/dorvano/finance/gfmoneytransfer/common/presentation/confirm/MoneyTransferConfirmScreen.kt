/*
 * Builds a Compose confirmation sheet for a money transfer from a ConfirmModel: a header with back
 * and close actions, a scrollable middle area with the summary lines and an optional information
 * message, and a footer with the fee, an optional process note and a confirm button.
 * MoneyTransferConfirmScreen creates the scroll state, the nested scroll interop connection and a
 * velocity tracker, then stacks the three ColumnScope sections in one Column. The middle section
 * uses that scroll state for both scrolling and its blur, while drags on the header are forwarded
 * to the interop connection. With a null model, the parts that read the model draw nothing, and
 * the header and confirm button still show.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.confirm

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbank.components.signing.transactionSignView
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.summary.SummaryInfoLine
import com.dorvano.finance.gfcomponents.components.transfersview.GFIconTextView
import com.dorvano.finance.gfcomponents.components.transfersview.transferSheetHeader
import com.dorvano.finance.gfcomponents.extensions.drawListBlur
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import kotlinx.coroutines.launch

/**
 * Middle section of the sheet. It must be called inside a ColumnScope because it relies on the
 * parent Column's weight.
 */
@Composable
fun ColumnScope.ContentConfirmScreen(
    modifier: Modifier = Modifier,
    state: ScrollState,
    model: ConfirmModel?,
    explanationEdited: Boolean = false
) {
    // A weight of 1f with fill = false lets this section grow into the leftover height but not
    // beyond its own content. A long list then scrolls inside it while the footer stays in view.
    // The blur and the scroll both read the same ScrollState, so the blur tracks the scroll
    // position.
    Column(
        modifier = modifier
            .weight(
                weight = 1f,
                fill = false
            )
            .drawListBlur(
                scrollState = state,
                rectHeight = Spacing.spacing64
            )
            .verticalScroll(
                state = state
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once because it drives both the bottom padding chosen below and whether the message
        // view is drawn.
        val informationMessage = model?.informationMessage
        // With an edited explanation, the summary is wrapped in the signing view. The wrapper's
        // bottom padding is 24 when no message follows and 16 when one does.
        if (explanationEdited) {
            transactionSignView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (informationMessage.isNullOrEmpty()) Spacing.spacing24 else Spacing.spacing16)
            ) {
                SummaryContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacing24),
                    model = model
                )
            }
        } else {
            SummaryContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing24),
                model = model
            )
        }
        // The view is shown for any non-null message, including an empty one. The padding check
        // above uses isNullOrEmpty instead.
        if (informationMessage != null) {
            StringInformationView(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                text = informationMessage
            )
        }
    }
}

/**
 * Footer section. It draws the fee row and the process note only when the model carries them, and
 * always draws the confirm button.
 */
@Composable
fun ColumnScope.FooterConfirmScreen(
    modifier: Modifier = Modifier,
    model: ConfirmModel?,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The fee block's bottom padding is 16 when no process line follows and 4 when one does,
        // so the fee sits close to the process note.
        model?.transferFee?.let {
            Column(
                modifier = Modifier
                    .padding(bottom = if (model.process == null) Spacing.spacing16 else Spacing.spacing4),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label uses the localized text of localizeKey when that key is present,
                    // otherwise the raw key. A trailing space separates it from the amount.
                    Text(
                        text = "${it.localizeKey?.stringLocalise() ?: it.key}${String.space}",
                        style = typography.labelStyle.copy(color = GFComposeColor.labelColor)
                    )
                    // When the fee has a value, the amount is built with separate semi-bold styles
                    // for the amount, the currency symbol and the fraction part. The elvis
                    // fallback runs only when value is null.
                    Text(
                        text = it.value?.let { value ->
                            buildAmountAnnotatedText(
                                amount = value.amount,
                                currencySymbol = value.currencySymbol,
                                rightCurrencySymbol = value.rightCurrencySymbol,
                                amountStyle = typography.contentStyle
                                    .withSemiBold()
                                    .copy(
                                        color = GFComposeColor.contentColor
                                    ),
                                currencySymbolStyle = typography.labelStyle
                                    .withSemiBold()
                                    .copy(
                                        color = GFComposeColor.contentColor
                                    ),
                                fractionalStyle = typography.contentStyle
                                    .withSemiBold()
                                    .copy(
                                        color = GFComposeColor.contentColor
                                    )
                            )
                        } ?: buildAnnotatedString {
                            // The fallback text uses the content color at the label font size,
                            // with the label style's semi-bold weight.
                            withStyle(
                                style = SpanStyle(
                                    color = GFComposeColor.contentColor,
                                    fontSize = typography.labelStyle.fontSize,
                                    fontWeight = typography.labelStyle.withSemiBold().fontWeight
                                )
                            ) {
                                append(text = it.value?.formattedAmountValue.orEmpty())
                            }
                        }
                    )
                }
            }
        }
        // The process note is drawn only when a process exists. Its message goes through
        // fromCharSequence only when it is non-null, otherwise the text is null.
        model?.process?.let {
            GFIconTextView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                text = it.processMessage?.let { message -> fromCharSequence(message) },
                iconView = it.processIcon,
                textStyle = typography.contentStyle.copy(color = GFComposeColor.contentColor),
                iconSize = Spacing.spacing32
            )
        }
        // The button calls the callback directly and does not check whether the model is loaded.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = localise("GF_MONEYTRANSFER_BUTTON_CONFIRM"),
            onClick = onConfirmClick
        )
    }
}

/**
 * Header section with a localized title. A null back or close callback is passed straight to
 * transferSheetHeader.
 */
@Composable
fun ColumnScope.HeaderConfirmScreen(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        transferSheetHeader(
            modifier = Modifier,
            title = localise("GF_MONEYTRANSFER_CONFIRM_HEADER"),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
    }
}

/**
 * Entry point that wires the header, the content and the footer together. The execute callback
 * becomes the confirm button's action.
 */
@Composable
fun MoneyTransferConfirmScreen(
    modifier: Modifier = Modifier,
    explanationEdited: Boolean = false,
    model: ConfirmModel?,
    execute: () -> Unit,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    // The interop connection passes Compose scroll and fling deltas to an enclosing View-based
    // nested scrolling parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Remembered so that position samples from every drag event add up in one tracker across
    // recompositions.
    val velocityTracker = remember { VelocityTracker() }
    val coroutineScope = rememberCoroutineScope()
    // Created here and passed to the content section, so scrolling and blur share one state.
    val state = rememberScrollState()

    // Attaching nestedScroll to the outer Column sends the content's scroll deltas through the
    // interop connection.
    Column(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderConfirmScreen(
            modifier = Modifier
                // Vertical drags on the header are forwarded to the nested scroll connection
                .pointerInput(key1 = Unit) {
                    // The header itself does not scroll, so its drags are turned into nested
                    // scroll events by hand. The x component is zeroed, so only vertical movement
                    // is passed on.
                    detectDragGestures(
                        onDragEnd = {
                            val velocity = velocityTracker.calculateVelocity()
                            coroutineScope.launch {
                                // onPreFling is a suspend function, so it has to run in the
                                // remembered coroutine scope rather than in the gesture callback.
                                nestedScrollConnection.onPreFling(velocity)
                            }
                        },
                        onDrag = { change, dragAmount ->
                            nestedScrollConnection.onPreScroll(
                                available = Offset(x = 0f, y = dragAmount.y),
                                source = NestedScrollSource.Drag
                            )
                            velocityTracker.addPosition(
                                timeMillis = change.uptimeMillis,
                                position = Offset(x = 0f, y = change.position.y * -1)
                            )
                        }
                    )
                },
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
        // Placed between the header and the footer. Its fill = false weight is what keeps the
        // footer at the bottom of the sheet.
        ContentConfirmScreen(
            modifier = Modifier,
            state = state,
            model = model,
            explanationEdited = explanationEdited
        )
        FooterConfirmScreen(
            modifier = Modifier,
            model = model,
            onConfirmClick = execute
        )
    }
}

/**
 * Draws nothing when the model is null or has no confirmation details. The horizontal padding is
 * added on top of the caller's modifier.
 */
@Composable
fun SummaryContent(
    modifier: Modifier = Modifier,
    model: ConfirmModel?
) {
    model?.confirmationDetails
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            SummaryInfoLine(
                modifier = modifier.padding(horizontal = Spacing.spacing16),
                titleStyle = typography.labelStyle.copy(color = GFComposeColor.summaryTitleColor),
                listItem = it,
                contentPadding = PaddingValues(vertical = Spacing.spacing18)
            )
        }
}
