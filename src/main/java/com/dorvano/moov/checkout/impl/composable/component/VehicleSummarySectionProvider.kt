/*
 * Provides checkout UI states for Compose previews. One sample state is built in the companion,
 * and a copy differs only in the campaign flag, so the preview renders the screen both with and
 * without an entered campaign.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.checkout.impl.presentation.CheckoutDetailUiState
import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

class VehicleSummarySectionProvider : PreviewParameterProvider<CheckoutDetailUiState> {

    companion object {
        /**
         * Reuses PriceDetailCardPreviewProvider.priceItems for its price rows. discount and
         * payAmount are preformatted strings that are not derived from those rows.
         */
        val sampleState = CheckoutDetailUiState(
            vehicleDetail = MoovCheckoutVehicleDetail(
                id = "VH123456",
                imageUrl = "https://example.com/images/honda_civic.jpg",
                model = "Honda Civic",
                color = "2023",
                plate = "34ABC123",
                estimation = "5 min",
                gear = "Automatic",
                fuel = "85% (100km)"
            ),
            priceItems = PriceDetailCardPreviewProvider.priceItems,
            discount = "₺50.00 saved",
            payAmount = "₺400.00",
            isCampaignEntered = true,
            voucherDetail = MoovVoucherDetailUIModel(
                title = "First Time User Discount",
                validUntil = "Deneme",
                description = "asdsadsaddsa",
                code = "FIRST50"
            )
        )
    }

    /**
     * copy keeps every other field, voucherDetail included, so only isCampaignEntered differs
     * between the two previews.
     */
    override val values: Sequence<CheckoutDetailUiState>
        get() = sequenceOf(
            sampleState,
            sampleState.copy(
                isCampaignEntered = false
            )
        )
}
