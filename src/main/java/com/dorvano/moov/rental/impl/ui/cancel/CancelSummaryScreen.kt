/*
 * Shows the summary screen after a rental cancellation. It is a scrollable column with a trip
 * summary, a payment breakdown and a vehicle card, inside a scaffold whose toolbar back arrow and
 * the system back both call onComplete. CancelSummaryScreen handles navigation and the nullable
 * state. It passes the state to CancelSummaryContent only when the state is non-null, so a null
 * state leaves the scaffold body empty. The preview sends sample state from
 * CancelSummaryScreenPreviewProvider through the same entry point.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.gradientShadow
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.rate.shared.composable.OptionalSectionWrapper
import com.dorvano.moov.rate.shared.composable.SectionWrapperRes
import com.dorvano.moov.rate.shared.composable.SummarySection
import com.dorvano.moov.rate.shared.composable.VehicleSummaryContainer
import com.dorvano.moov.rental.impl.R as rentalR
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelCheckoutDetailUiState
import com.dorvano.moov.rental.impl.ui.cancel.component.BottomButtonScaffold
import com.dorvano.moov.rental.impl.ui.cancel.component.PaymentSummarySection

@Composable
fun CancelSummaryScreen(
    state: MoovRentCancelCheckoutDetailUiState?,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sends the system back press to onComplete, matching the toolbar back arrow, so both ways out
    // of the screen end the flow the same way.
    BackHandler(onBack = onComplete)

    BottomButtonScaffold(
        title = stringResource(rentalR.string.gm_rent_cancel_summary_toolbar_title),
        buttonText = stringResource(rentalR.string.gm_rent_cancel_summary_button),
        appBarVisible = true,
        onBackClick = onComplete,
        onButtonClick = onComplete,
        backgroundColor = AtlasTheme.colors.screenBackground,
        buttonVisible = false
    ) { paddingValues ->
        state?.let {
            // The caller's modifier is applied to the inner column, not the scaffold, and is
            // combined with the scaffold's padding values so the content is placed below the app
            // bar.
            CancelSummaryContent(
                state = it,
                modifier = modifier.padding(paddingValues),
            )
        }
    }
}

@Composable
private fun CancelSummaryContent(
    state: MoovRentCancelCheckoutDetailUiState,
    modifier: Modifier = Modifier,
) {
    // The whole column scrolls as one, so a long payment list pushes the vehicle card further down
    // instead of being clipped.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The top summary appears only when a vehicle is present. A missing summaryModel, duration
        // or amount becomes an empty string through orEmpty, so the section still shows with blank
        // text.
        state.vehicle?.let { vehicle ->
            SummarySection(
                duration = vehicle.summaryModel?.durationText.orEmpty(),
                vehicleName = vehicle.brandText,
                totalPrice = vehicle.summaryModel?.totalAmountText.orEmpty(),
                modifier = Modifier
                    .padding(bottom = AtlasTheme.spacing.sectionGap)
                    .gradientShadow()
            )
        }

        // The payment header is shown only when there are payment rows. The section body is still
        // composed, with an empty list.
        SectionWrapperRes(
            hasHeader = state.paymentSummaryList.isNotEmpty(),
            headerResId = rentalR.string.gm_rent_cancel_summary_header_payment
        ) {
            PaymentSummarySection(items = state.paymentSummaryList)
        }

        // Gets the same nullable vehicle as the summary above, and passes the non-null vehicle
        // into the lambda. The header text is given as a composable lambda because stringResource
        // must run inside composition.
        OptionalSectionWrapper(
            data = state.vehicle,
            headerTextProvider = { stringResource(rentalR.string.gm_rent_cancel_summary_header_vehicle) }
        ) { vehicle ->
            VehicleSummaryContainer(
                vehicleName = vehicle.brandText,
                vehicleDetail = vehicle.vehicleModelDetailText,
                plateNumber = vehicle.plateText,
                imagePath = vehicle.imageUrlText,
                modifier = Modifier
                    .background(AtlasTheme.colors.cardBackground)
                    .padding(AtlasTheme.spacing.contentPadding)
            )
        }
    }
}

@Preview
@Composable
private fun CancelSummaryScreenPreview(
    @PreviewParameter(CancelSummaryScreenPreviewProvider::class) state: MoovRentCancelCheckoutDetailUiState,
) {
    MoovTheme {
        // The preview passes a no-op onComplete, so the back arrow and system back do nothing
        // here.
        CancelSummaryScreen(
            state = state,
            onComplete = {}
        )
    }
}
