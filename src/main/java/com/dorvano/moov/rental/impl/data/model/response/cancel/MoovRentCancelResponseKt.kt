/*
 * Maps the rent-cancel response into MoovRentCancelUiState. toUiState throws NoRentCancel when
 * data is null. Otherwise each nested nullable part goes through its own extension, which returns
 * null for null input, so a missing section leaves that field null instead of failing. Missing
 * strings become "" and missing flags become false. Checkout detail holds the payment summary
 * lines and the vehicle, and the vehicle holds its own summary.
 */
@file:JvmName("MoovRentCancelResponseKt")

package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelCheckoutDetailUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelEventsUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelVehicleSummaryUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelVehicleUiModel
import java.util.UUID

internal fun MoovRentCancelCheckoutSummaryResponse?.toPriceDetailItem(): PriceDetailItem.Price? {
    return this?.let {
        // Each price line gets a new random stableId on every conversion, so ids are not stable
        // across separate responses. The two positional arguments fill parameters not named here
        // with null and "", and style is always Unspecified.
        PriceDetailItem.Price(
            stableId = UUID.randomUUID().toString(),
            description = title ?: "",
            price = value ?: "",
            isHighlight = isHighlight == true,
            isBold = isBold == true,
            null,
            iconUrl = iconUrl ?: "",
            "",
            style = HighlightStyle.Unspecified,
        )
    }
}

internal fun MoovRentCancelCheckoutDetailResponse?.toCheckoutDetailUiState(): MoovRentCancelCheckoutDetailUiState? {
    return this?.let {
        // A null payment summary becomes an empty list, and null lines inside it are skipped, so
        // the UI never receives null entries.
        MoovRentCancelCheckoutDetailUiState(
            paymentSummary = this.paymentSummary?.mapNotNull { it.toPriceDetailItem() } ?: emptyList(),
            vehicle = this.vehicle.toVehicleUiModel(),
        )
    }
}

internal fun MoovRentCancelEventsResponse?.toEventsUiModel(): MoovRentCancelEventsUiModel? {
    return this?.let {
        MoovRentCancelEventsUiModel(
            isPackage = this.isPackage == true,
            isStartedWithRouteSuggestion = this.isStartedWithRouteSuggestion == true,
        )
    }
}

internal fun MoovRentCancelVehicleSummaryResponse?.toVehicleSummaryUiModel(): MoovRentCancelVehicleSummaryUiModel? {
    return this?.let {
        MoovRentCancelVehicleSummaryUiModel(
            duration = duration ?: "",
            totalAmount = totalAmount ?: "",
        )
    }
}

internal fun MoovRentCancelVehicleResponse?.toVehicleUiModel(): MoovRentCancelVehicleUiModel? {
    // The summary stays null when the response has none, while missing text fields of the vehicle
    // fall back to "".
    return this?.let {
        MoovRentCancelVehicleUiModel(
            brand = brand ?: "",
            imageUrl = imageUrl ?: "",
            vehicleModelDetail = vehicleModelDetail ?: "",
            plate = plate ?: "",
            summary = summary.toVehicleSummaryUiModel(),
        )
    }
}

internal fun MoovRentCancelResponse.toUiState(): MoovRentCancelUiState {
    // A response without data is treated as a failure here, unlike the nested sections, which may
    // each be absent.
    val result = data ?: throw NoRentCancel()

    return MoovRentCancelUiState(
        checkoutDetail = result.checkoutDetail.toCheckoutDetailUiState(),
        alert = result.alert.toAlertUIModel(),
        events = result.events.toEventsUiModel(),
    )
}
