/*
 * Renders a rental's history detail from a HistoryDetailUiState and reports every user action to
 * onEvent as a HistoryDetailEvent, keeping no state of its own beyond the scroll position. A
 * full-size Box stacks a scrolling Column of sections under an optional bottom bar. Most sections
 * are wrapped in SectionWrapperRes with a show condition computed from the state. The debt flag
 * from hasDebt() drives several of these branches: the Column's bottom padding, the payment
 * options and info, hiding the rating section, and drawing the pay-debt bar.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.core.ui.component.PromotionSection
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.component.AgreementSection
import com.dorvano.moov.history.impl.composable.component.RateContainer
import com.dorvano.moov.history.impl.composable.component.VehicleSummarySection
import com.dorvano.moov.history.impl.composable.component.summarySection
import com.dorvano.moov.history.impl.ui.HistoryDetailUiState
import com.dorvano.moov.paymentoption.shared.composable.paymentInfoContainer
import com.dorvano.moov.paymentoption.shared.composable.component.CardPaymentSection
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummarySection
import com.dorvano.moov.rate.shared.composable.SectionWrapperRes

/**
 * The caller's modifier is applied to the inner Column, not the outer Box. Passing state lets the
 * caller own the scroll position; by default it is remembered here.
 */
@Composable
internal fun HistoryDetailScreen(
    uiState: HistoryDetailUiState,
    onEvent: (event: HistoryDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState()
) {
    // The Box fills the screen and paints the background, so the bottom bar can be aligned over
    // the scrolling Column.
    Box(
        modifier = Modifier.fillMaxSize().background(color = AtlasTheme.colors.screenBackground)
    ) {
        // With debt, the bottom padding of 96dp is the bar's 80dp height plus the usual 16dp, so
        // the last section can scroll fully above the bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(state)
                // Leaves room for the pay-debt bar when it is shown
                .padding(bottom = if (uiState.hasDebt()) 96.dp else 16.dp)
        ) {
            // The trailing lambda is the invoice button's click handler; hasInvoices is passed
            // through alongside it.
            summarySection(
                dateText = uiState.getRentDateText(),
                timeText = uiState.getRentTimeText(),
                title = uiState.getCarTitle(),
                hasInvoices = uiState.hasInvoices
            ) {
                onEvent(HistoryDetailEvent.OnInvoiceButtonClick)
            }

            GradientShadow()
            // The show condition is true when either the vehicle or the driver score detail
            // exists, so VehicleSummarySection may receive one of them as null.
            SectionWrapperRes(
                show = uiState.getVehicle() != null || uiState.driverScoreDetail != null,
                titleResId = R.string.gm_history_vehicle_section_title,
            ) {
                VehicleSummarySection(
                    vehicle = uiState.getVehicle(),
                    serviceDetail = uiState.driverScoreDetail
                ) {
                    // The value the section hands back is forwarded unchanged inside OnShowPopup,
                    // as the price section does below.
                    onEvent(HistoryDetailEvent.OnShowPopup(it))
                }
            }
            SectionWrapperRes(
                show = uiState.getPriceDetailList().isNotEmpty(),
                titleResId = R.string.gm_history_rate_checkout_prices_title,
            ) {
                PaymentSummarySection(items = uiState.getPriceDetailList()) {
                    onEvent(HistoryDetailEvent.OnShowPopup(it))
                }
            }
            // This section's show condition is true only when a voucher is present.
            SectionWrapperRes(
                show = uiState.getVoucherDetail() != null,
                titleResId = R.string.gm_history_promotion,
            ) {
                // getVoucherDetail() is a call, not a stable value, so the result cannot be
                // smart-cast from the show check; the null check is repeated here.
                uiState.getVoucherDetail()?.let {
                    PromotionSection(it)
                }
            }
            // Payment options appear only when there is debt and at least one option; the same
            // condition gates the info container below.
            SectionWrapperRes(
                show = uiState.getPaymentOptionList().isNotEmpty() && uiState.hasDebt(),
                titleResId = R.string.gm_checkout_payment_options_section_title_text,
            ) {
                // The card section receives three pieces of UI: a change-card button, a handler
                // for adding a payment that forwards the chosen item, and an info box for debit
                // cards.
                CardPaymentSection(
                    options = uiState.getPaymentOptionList(),
                    secondaryContent = {
                        SecondaryButton(
                            text = stringResource(R.string.moov_paymentoptions_itemButtonChangeCardText),
                            onClick = { onEvent(HistoryDetailEvent.OnChangeCardClick) },
                            buttonSize = ButtonSize.Small,
                            enabled = true
                        )
                    },
                    onClick = {
                        onEvent(HistoryDetailEvent.OnAddPaymentClick(it))
                    },
                    debitCardInfoContent = {
                        Box(
                            Modifier
                                .background(
                                    shape = RoundedCornerShape(8.dp),
                                    color = AtlasTheme.colors.infoBackground
                                )
                                .padding(all = 16.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.gm_history_rate_debit_card_info_text),
                                style = AtlasTheme.typography.caption,
                                color = AtlasTheme.colors.infoText
                            )
                        }
                    }
                )
            }

            // This repeats the condition of the section above, so the info container follows the
            // payment options whenever those are shown.
            if (uiState.getPaymentOptionList().isNotEmpty() && uiState.hasDebt()) {
                paymentInfoContainer(
                    Modifier.padding(
                        start = AtlasTheme.spacing.contentPadding,
                        top = AtlasTheme.spacing.sectionTopPadding,
                        end = AtlasTheme.spacing.sectionEndPadding
                    )
                )
            }
            // Rating is shown only without debt, so the rate section and the pay-debt bar never
            // appear together.
            SectionWrapperRes(
                show = !uiState.hasDebt(),
                titleResId = R.string.gm_history_rate_section_title,
            ) {
                RateContainer(
                    starCount = uiState.starCount
                ) {
                    // The rent id is read from uiState when the click happens and sent with
                    // OnRateClick.
                    onEvent(HistoryDetailEvent.OnRateClick(uiState.getRentIdText()))
                }
            }
            // When agreements exist, a spacer and an inverted gradient go above AgreementSection
            // and a normal gradient goes below it.
            if (uiState.hasAgreements()) {
                Spacer(modifier = Modifier.padding(top = AtlasTheme.spacing.contentPadding))
                // Inverted gradient, fading from bottom to top
                GradientShadow(
                    startY = Float.POSITIVE_INFINITY,
                    endY = 0f,
                    shadowElevation = 4.dp,
                )
                AgreementSection {
                    onEvent(HistoryDetailEvent.OnAgreementClick)
                }
                GradientShadow()
            }
        }

        // Pay-debt bar pinned to the bottom of the screen
        if (uiState.hasDebt()) {
            // align(BottomCenter) comes from the enclosing Box scope and places this 80dp bar over
            // the bottom of the Column, which is why the Column pads for it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(color = AtlasTheme.colors.bottomBarBackground)
                    .padding(horizontal = AtlasTheme.spacing.contentPadding)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // The button shows the total from getTotalAmountText() and sends OnPayDebtClick
                // without any data.
                PriceButton(
                    text = stringResource(R.string.gm_checkout_button_text),
                    price = uiState.getTotalAmountText(),
                    onClick = {
                        onEvent(HistoryDetailEvent.OnPayDebtClick)
                    }
                )
            }
        }
    }
}
