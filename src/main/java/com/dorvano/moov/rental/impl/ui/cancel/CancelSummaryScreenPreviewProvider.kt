/*
 * Supplies a single sample cancellation state for the summary screen preview. The sample reuses
 * the payment rows from PaymentSummarySectionPreviewProvider and adds a fixed vehicle with
 * preformatted duration and amount texts. It sits in a companion object so other previews can read
 * it directly.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelCheckoutDetailUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelVehicleSummaryUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelVehicleUiModel
import com.dorvano.moov.rental.impl.ui.cancel.component.PaymentSummarySectionPreviewProvider

internal class CancelSummaryScreenPreviewProvider :
    PreviewParameterProvider<MoovRentCancelCheckoutDetailUiState> {
    /**
     * As a getter, values builds a new sequence on each read, but every sequence holds the same
     * single preview instance.
     */
    override val values: Sequence<MoovRentCancelCheckoutDetailUiState>
        get() = sequenceOf(
            preview
        )

    companion object {
        val preview = MoovRentCancelCheckoutDetailUiState(
            paymentSummaryList = PaymentSummarySectionPreviewProvider.previewItems,
            vehicle = MoovRentCancelVehicleUiModel(
                brandText = "Renault",
                imageUrlText = "https://example.com/renault-clio.jpg",
                vehicleModelDetailText = "Clio Symbol 1.5 dCi",
                plateText = "34 ABC 123",
                summaryModel = MoovRentCancelVehicleSummaryUiModel(
                    durationText = "2h 45m",
                    totalAmountText = "₺57.50"
                )
            )
        )
    }
}
