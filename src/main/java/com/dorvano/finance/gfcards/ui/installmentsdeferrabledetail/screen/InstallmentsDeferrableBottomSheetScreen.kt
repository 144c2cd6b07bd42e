/*
 * Renders the bottom sheet for an installment or deferral order: a top bar, the item row, the
 * order summaries and any optional footer, note, warning and link text, then a slider and an
 * approve button. Each section reads the `orderModel` in the state collected from the view model.
 * User actions go out only through the three callbacks, so slider changes, link taps and approval
 * are handled by the caller. `GFInstallmentsDeferrable` draws the rounded info box used for the
 * note.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.components.InstallmentsRow
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsAndDeferrableActionBottomSheetViewModel
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.TransactionItemType
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.InfoRowView
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.SliderDeferRowView
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.SliderRowView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bodySmall
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfspittedbutton.GFSplitButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Recomposes whenever the view model's state flow emits. Each optional section appears only when
 * its getter returns usable text.
 */
@Composable
fun InstallmentsDeferrableBottomSheetScreen(
    viewModel: InstallmentsAndDeferrableActionBottomSheetViewModel,
    paymentPlanClick: () -> Unit,
    orderButtonClick: () -> Unit,
    changeCount: (Int) -> Unit
) {
    // `collectAsState` subscribes for as long as this composable is in the composition, and `by`
    // unwraps the current value on each recomposition.
    val viewState by viewModel.uiStateFlow.collectAsState()
    // The whole layout sits inside `mainContainer` and is built only from the `data` value that
    // `GFComponentUIState` hands to it.
    GFComponentUIState(
        state = viewState,
        mainContainer = { data ->
            val scrollState = rememberScrollState()
            Column(Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // This is a short bar, `spacing48` wide and `spacing4` thick, centered
                // horizontally above the content. The vertical padding spaces it from the top edge
                // and from the item row.
                Divider(
                    modifier = Modifier
                        .width(Spacing.spacing48)
                        .padding(vertical = Spacing.spacing6)
                        .align(Alignment.CenterHorizontally),
                    color = GFComposeColor.divider,
                    thickness = Spacing.spacing4
                )
                // The transaction item row is drawn first, followed by a full-width neutral
                // divider inset by `spacing16` on each side.
                InstallmentsRow(data.itemModel)
                // A null `summaries` list draws nothing, and so does an empty one. Otherwise every
                // summary except the last gets a separator line; with three summaries, indices 0
                // and 1 have a line and index 2 does not.
                Divider(modifier = Modifier.padding(horizontal = Spacing.spacing16), color = GFComposeColor.neutral)

                // Order Info
                data.orderModel.summaries?.let { summaries ->
                    summaries.forEachIndexed { index, summaryModel ->
                        InfoRowView(
                            key = summaryModel.getKeyText(),
                            value = summaryModel.getValueText(),
                            hasLine = index != summaries.size - 1
                        )
                    }
                }
                // The footer row is skipped when the footer text is null or empty. It is centered
                // and drawn in semi-bold link colour.
                if (!data.orderModel.getFooterText().isNullOrEmpty()) {
                    Row(
                        Modifier
                            .padding(Spacing.spacing16)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = data.orderModel.getFooterText() ?: "",
                            style = getTypography().bodyMedium.withSemiBold().copy(
                                color = GFComposeColor.linkText
                            )
                        )
                    }
                }

                // Only `TransactionItemType.INSTALLMENT` selects the installment slider, and every
                // other item type gets the deferral slider. Both sliders report the chosen count
                // through the same `changeCount` callback.
                if (data.itemType == TransactionItemType.INSTALLMENT) {
                    SliderRowView(simulateOrderModel = data.orderModel, changeCount = changeCount)
                } else {
                    SliderDeferRowView(simulateOrderModel = data.orderModel, changeCount = changeCount)
                }

                // A null or empty note hides the info box. A note made only of spaces is still
                // shown.
                if (!data.orderModel.getNote().isNullOrEmpty()) {
                    GFInstallmentsDeferrable(
                        Modifier.padding(top = Spacing.spacing16),
                        infoTextKey = data.orderModel.getNote() ?: ""
                    )
                }

                // This check uses `isNullOrBlank`, unlike the other sections, so a warning made
                // only of whitespace is hidden while whitespace-only note or link text would still
                // render.
                if (!data.orderModel.getWarningText().isNullOrBlank()) {
                    StringInformationView(
                        modifier = Modifier.padding(Spacing.spacing16),
                        text = data.orderModel.getWarningText() ?: ""
                    )
                }
                // The underlined link text is shown only when non-empty, and a tap on it calls
                // `paymentPlanClick`.
                if (!data.orderModel.getLinkText().isNullOrEmpty()) {
                    Text(
                        text = data.orderModel.getLinkText() ?: "",
                        modifier = Modifier
                            .padding(Spacing.spacing16)
                            .align(alignment = Alignment.CenterHorizontally)
                            .safeClickable {
                                paymentPlanClick()
                            },
                        textDecoration = TextDecoration.Underline,
                        style = getTypography().labelLink.copy(
                            color = GFComposeColor.primaryText
                        )
                    )
                }
                // The title is a localised key, while the amount and note come from the order
                // model; a null button note becomes an empty string. A tap forwards to
                // `orderButtonClick` with no arguments.
                GFSplitButton(
                    modifier = Modifier.padding(Spacing.spacing16),
                    title = "GF_CARD_CS_APPROVE".stringLocalise(),
                    amount = data.orderModel.getAmount(),
                    buttonNote = data.orderModel.getButtonNote() ?: "",
                    onButtonClicked = { orderButtonClick() }
                )
            }
        }
    )
}

/**
 * Shows `infoTextKey` exactly as passed, without localising it, next to an info icon inside a
 * full-width box with rounded corners.
 */
@Composable
fun GFInstallmentsDeferrable(modifier: Modifier = Modifier, infoTextKey: String) {
    // The caller's modifier comes first in the chain, so padding passed in, such as the top
    // padding from the note section, sits outside the rounded box. `clip` precedes `background`,
    // which makes the neutral fill follow the `spacing8` corner radius.
    Box(modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(Spacing.spacing8))
        .background(GFComposeColor.neutral),
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing8,
                    vertical = Spacing.spacing8
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null `contentDescription` marks the icon as decorative, so accessibility services
            // skip it and read only the text.
            Image(
                painter = painterResource(R.drawable.gf_ic_info),
                contentDescription = null,
                modifier = Modifier.size(Spacing.spacing14)
            )
            // The text starts `spacing10` after the icon and uses a semi-bold Open Sans small body
            // style with the font size taken from `TextSpacing.spacing1`.
            Text(
                text = infoTextKey,
                modifier = Modifier.padding(start = Spacing.spacing10),
                color = GFComposeColor.primaryText,
                style = getTypography().bodySmall.withSemiBold().withOpenSansFont().withFontSize(TextSpacing.spacing1),
                textAlign = TextAlign.Start
            )
        }
    }
}

// Builds a float range from integer bounds.
fun floatRange(start: Int, end: Int): ClosedFloatingPointRange<Float> = start.toFloat()..end.toFloat()
