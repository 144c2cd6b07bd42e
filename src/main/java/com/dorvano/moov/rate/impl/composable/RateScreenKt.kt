/*
 * Renders the rate page as a scrolling column of sections built from the page model, with a button
 * bar pinned over its bottom edge. Data flows down from MoovRatePageInfoUIModel and RateUiState.
 * Every user action goes back up as a RateEvent through the single onEvent callback, so the screen
 * holds no state beyond its scroll position.
 */
package com.dorvano.moov.rate.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummarySection
import com.dorvano.moov.rate.impl.R
import com.dorvano.moov.rate.impl.composable.component.ButtonSection
import com.dorvano.moov.rate.impl.composable.component.RateSection
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel
import com.dorvano.moov.rate.shared.composable.DriverScoreSection
import com.dorvano.moov.rate.shared.composable.OptionalSectionWrapper
import com.dorvano.moov.rate.shared.composable.SectionWrapperRes
import com.dorvano.moov.rate.shared.composable.SummarySection

/**
 * Used both as the column's bottom padding and as the button bar's height, so the last section can
 * scroll fully above the bar that overlays the bottom.
 */
internal val bottomPadding = 80.dp

/**
 * A caller can pass its own scrollState to read or control the scroll offset; otherwise one is
 * remembered here.
 */
@Composable
internal fun RateScreen(
    uiModel: MoovRatePageInfoUIModel,
    uiState: RateUiState,
    onEvent: (RateEvent) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState()
) {
    // The Box lets the button bar stack on top of the column instead of following it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
                .verticalScroll(scrollState)
        ) {
            // The safe call skips both the summary and its shadow when rateRentDetail is null.
            uiModel.rateRentDetail?.run {
                SummarySection(date, vehicleModelDetail, price)
                GradientShadow()
            }
            OptionalSectionWrapper(
                input = uiModel.driverScoreDetail,
                label = { it.title },
                content = {
                    DriverScoreSection(it) { popup -> onEvent(RateEvent.OnShowPopup(popup)) }
                }
            )
            // Shown only when priceDetails is non-empty; popup taps become OnShowPopup events, the
            // same event the driver score section sends.
            SectionWrapperRes(
                isVisible = uiModel.priceDetails.isNotEmpty(),
                title = R.string.moov_rate_checkout_prices_title,
                content = { PaymentSummarySection(uiModel.priceDetails) { onEvent(RateEvent.OnShowPopup(it)) } },
            )
            // The title is resolved here in composable scope and then captured by the label
            // lambda.
            val promotionTitle = stringResource(R.string.moov_rate_history_promotion)
            OptionalSectionWrapper(
                input = uiModel.rateRentDetail?.voucherDetailValue,
                label = {
                    promotionTitle
                },
                content = {
                    PromotionSection(it)
                }
            )
            // This section adds a filter that rejects blank strings and passes no label.
            OptionalSectionWrapper(
                input = uiModel.rateRentDetail?.minimumRentPriceInfoValue,
                filter = { it.isNotBlank() },
                content = {
                    PriceInfoSection(it)
                }
            )
            // RateSection gets the current uiState plus rateInfo and referralScoreDetail, and each
            // of its callbacks maps to exactly one RateEvent.
            OptionalSectionWrapper(
                input = uiModel.rateInfo,
                content = {
                    RateSection(
                        rateInfoModel = it,
                        referralScoreDetailModel = uiModel.referralScoreDetail,
                        uiState = uiState,
                        onRatingValueChange = { value -> onEvent(RateEvent.OnRatingChanged(value)) },
                        onSelectionClick = { id -> onEvent(RateEvent.OnSelectionClicked(id)) },
                        onCommentValueChange = { value -> onEvent(RateEvent.OnCommentChanged(value)) },
                        onShareClick = { onEvent(RateEvent.OnShareClicked) },
                        onCopyClick = { value -> onEvent(RateEvent.OnCopyClicked(value)) },
                    )
                }
            )
            val vehicleTitle = stringResource(R.string.moov_rate_vehicle_title)
            OptionalSectionWrapper(
                input = uiModel.rateRentDetail,
                label = {
                    vehicleTitle
                },
                content = {
                    RentDetailSection(it)
                }
            )
        }

        // Placed outside the scrolling Column so it stays at the bottom; whether send is enabled
        // comes from uiState.isSendActive.
        ButtonSection(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(bottomPadding),
            isSendActive = uiState.isSendActive,
            onSkipClick = { onEvent(RateEvent.OnSkipClicked) },
            onSendClick = { onEvent(RateEvent.OnSendClicked) }
        )
    }
}
