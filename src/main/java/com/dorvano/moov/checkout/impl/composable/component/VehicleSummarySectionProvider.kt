/*
 * Supplies Compose preview data for a checkout vehicle summary: one fully populated
 * CheckoutDetailUiState and a copy that differs only in whether a campaign is entered.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.checkout.impl.presentation.CheckoutDetailUiState
import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

class VehicleSummarySectionProvider : PreviewParameterProvider<CheckoutDetailUiState> {

    companion object {
        /**
         * Shared base state so both previews start from the same vehicle, price and voucher data;
         * price items come from PriceDetailCardPreviewProvider, so editing those also changes this
         * preview.
         */
        val sampleState = CheckoutDetailUiState(
            vehicleDetail = MoovCheckoutVehicleDetail(
                id = "VH123456",
                vehicleImage = "https://example.com/images/honda_civic.jpg",
                brandAndVehicleModel = "Honda Civic",
                model = "2023",
                plate = "34ABC123",
                walkTime = "5 min",
                gearType = "Automatic",
                fuelRange = "85% (100km)"
            ),
            priceDetails = PriceDetailCardPreviewProvider.priceItems,
            discountTotalAmountText = "₺50.00 saved",
            totalAmountText = "₺400.00",
            isCampaignEntered = true,
            voucherDetail = MoovVoucherDetailUIModel(
                title = "First Time User Discount",
                iconText = "Deneme",
                iconUrl = "asdsadsaddsa",
                voucherCode = "FIRST50"
            )
        )
    }

    /**
     * The getter builds a new sequence on each read, yielding the campaign-entered sample first
     * and then a copy with isCampaignEntered false that still carries the same voucherDetail.
     */
    override val values: Sequence<CheckoutDetailUiState>
        get() = sequenceOf(
            sampleState,
            sampleState.copy(
                isCampaignEntered = false
            )
        )
}
