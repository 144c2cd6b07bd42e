/*
 * Feeds Compose previews of the history detail screen with three states built from one sample: a
 * full state, one without vehicle and driver score, and one that also has an empty price list.
 * Each entry calls createSample anew and trims it with copy, so the variants stay in step with the
 * base sample when its values change.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.core.ui.component.PromotionSectionPreviewProvider
import com.dorvano.moov.history.impl.domain.model.MoovHistoryVehicleDetailUIModel
import com.dorvano.moov.history.impl.ui.HistoryDetailUiState
import com.dorvano.moov.paymentoption.shared.composable.component.CardPaymentSectionPreviewProvider
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummarySectionPreviewProvider
import com.dorvano.moov.rate.shared.composable.DriverScoreDetailPreviewProvider

internal class HistoryDetailPreviewProvider : PreviewParameterProvider<HistoryDetailUiState> {
    /**
     * Declared with a getter, so each read builds fresh states rather than returning a cached
     * sequence.
     */
    override val values: Sequence<HistoryDetailUiState>
        get() = sequenceOf(
            createSample(),
            createSample().copy(vehicle = null, driverScoreDetail = null),
            createSample().copy(
                vehicle = null, driverScoreDetail = null, priceDetails = emptyList()
            )
        )

    companion object {
        // Builds the fully populated state with fixed display strings and borrows section samples
        // from the core, payment option and rate preview providers; it sits in the companion so
        // other previews can call it without an instance.
        fun createSample() = HistoryDetailUiState(
            rentDate = "2025-03-27 09:00",
            rentTime = "3 days",
            carName = "Toyota Corolla Hybrid",
            hasInvoices = true,
            hasAgreements = true,
            vehicle = MoovHistoryVehicleDetailUIModel(
                vehicleImage = "https://assets.example/vehicles/toyota-corolla-hybrid-2024.jpg",
                brandAndVehicleModel = "Kia Stonic",
                model = "Stonic Cool 1.4L GSL AT",
                plate = "34 ECY 480"
            ),
            driverScoreDetail = DriverScoreDetailPreviewProvider.createSample(),
            priceDetails = PaymentSummarySectionPreviewProvider.createSample(),
            voucherDetail = PromotionSectionPreviewProvider.createSample(),
            paymentOptions = CardPaymentSectionPreviewProvider.createSample(),
            hasDebt = true,
            rentId = "RENT-2025-03456",
            starCount = 4,
            totalAmount = "$125.00"
        )
    }
}
