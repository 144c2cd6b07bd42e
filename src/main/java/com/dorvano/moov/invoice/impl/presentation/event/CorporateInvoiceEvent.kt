/*
 * Defines the closed set of events a corporate invoice form can send. They are grouped so a
 * handler can branch on location picks, text inputs or one-off actions with an exhaustive when.
 */
package com.dorvano.moov.invoice.impl.presentation.event

import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationUiModel

sealed interface CorporateInvoiceEvent {
    /**
     * Each location event carries the whole chosen LocationUiModel rather than a plain string.
     */
    sealed interface LocationEvent : CorporateInvoiceEvent {
        data class OnCityChange(val location: LocationUiModel) : LocationEvent
        data class OnDistrictChange(val location: LocationUiModel) : LocationEvent
        data class OnNeighbourhoodChange(val location: LocationUiModel) : LocationEvent
    }

    /**
     * Text-field events carry the string value as passed.
     */
    sealed interface InputEvent : CorporateInvoiceEvent {
        data class OnTaxNoChange(val value: String) : InputEvent
        data class OnTaxOfficeChange(val value: String) : InputEvent
        data class OnStreetChange(val value: String) : InputEvent
        data class OnAddressNameChange(val value: String) : InputEvent
        data class OnCompanyNameChange(val value: String) : InputEvent
    }

    data class OnInfoChange(val value: String) : CorporateInvoiceEvent
    /**
     * Carries a full InvoiceUiState, unlike the other events, which carry one value or none.
     */
    data class OnLoadExistingInvoice(val state: InvoiceUiState) : CorporateInvoiceEvent
    data object OnUpdate : CorporateInvoiceEvent
    data object OnCreate : CorporateInvoiceEvent
    data object CleanInputs : CorporateInvoiceEvent
}
