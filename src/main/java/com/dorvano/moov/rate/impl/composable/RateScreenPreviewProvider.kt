/*
 * Feeds sample MoovRatePageInfoUIModel values to Compose previews. The values sequence starts from
 * the fully populated model built by createDefaultPageInfo. Later entries copy that model with
 * optional sections cleared: first the price details, then also the driver score detail, then also
 * the rate info. createDefaultPageInfo takes its subsection samples from the createDefault
 * functions of other preview providers.
 */
package com.dorvano.moov.rate.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummarySectionPreviewProvider
import com.dorvano.moov.rate.impl.composable.component.InformationSectionPreviewProvider
import com.dorvano.moov.rate.impl.composable.component.RateSectionPreviewProvider
import com.dorvano.moov.rate.impl.composable.component.ReferralContainerPreviewProvider
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel
import com.dorvano.moov.rate.impl.domain.model.MoovRateRentDetailUIModel
import com.dorvano.moov.rate.impl.domain.model.MoovRateRentInfoEventModel
import com.dorvano.moov.rate.shared.composable.DriverScoreDetailPreviewProvider

class RateScreenPreviewProvider : PreviewParameterProvider<MoovRatePageInfoUIModel> {

    /**
     * This is a getter rather than a stored value, so every read builds a fresh sequence of five
     * models. Each copy keeps the default's other fields and swaps in only the named ones, where
     * emptyList or null marks an absent section.
     */
    override val values: Sequence<MoovRatePageInfoUIModel>
        get() = sequenceOf(
            createDefaultPageInfo(),
            createDefaultPageInfo().copy(
                priceDetails = emptyList()
            ),
            createDefaultPageInfo().copy(
                priceDetails = emptyList(),
                driverScoreDetail = null,
            ),
            createDefaultPageInfo().copy(
                priceDetails = emptyList(),
                rateInfo = null,
                driverScoreDetail = null
            ),
            createDefaultPageInfo().copy(
                priceDetails = emptyList(),
                rateInfo = null,
                driverScoreDetail = null,
            ),
        )

    companion object {

        // Sits in the companion, so it can be called without a provider instance. The sample
        // totals agree with each other: a totalAmount of 36.74 plus a totalServiceFee of 5.0 gives
        // the totalPrice of 41.74. The same 36.74 also appears as the rent payment and as the
        // success event amount.
        fun createDefaultPageInfo(): MoovRatePageInfoUIModel {
            return MoovRatePageInfoUIModel(
                priceDetails = PaymentSummarySectionPreviewProvider.createDefault(),
                rateInfo = RateSectionPreviewProvider.createDefault(),
                rentDetail = MoovRateRentDetailUIModel(
                    date = "April 23, 2025",
                    brandAndVehicleModel = "Renault Clio",
                    plate = "34 NXL 147",
                    vehicleModelDetail = "Clio Icon 1.5 DCi 90BG EDC",
                    vehicleImage = "https://example.com/images/toyota_corolla.png",
                    payment = "36.74",
                    rideId = "RENT123456",
                    totalMinutes = 12,
                    duration = "45 min",
                    vehicleId = "VEH987654",
                    information = InformationSectionPreviewProvider.createDefault(),
                    voucher = MoovVoucherDetailUIModel(
                        title = "First Ride Voucher",
                        userRideFee = "15% OFF",
                        imageUrl = "https://example.com/icons/voucher.png",
                        code = "FIRST15",
                    ),
                ),
                isRentVerified = true,
                totalPrice = 41.74,
                totalAmount = 36.74,
                totalServiceFee = 5.0,
                driverScore = 3.5,
                referralPayload = ReferralContainerPreviewProvider.createDefault(),
                driverScoreDetail = DriverScoreDetailPreviewProvider.createDefault(),
                successEventPayload = MoovRateRentInfoEventModel(
                    amount = "36.74",
                    showRateDialog = false,
                    verificationFlow = true
                )
            )
        }
    }
}
