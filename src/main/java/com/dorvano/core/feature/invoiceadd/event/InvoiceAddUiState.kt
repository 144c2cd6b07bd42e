/*
 * Lists the states the invoice add screen can receive: form field error statuses, the Vkn check
 * result, search progress show and hide, form group visibility, address set or cleared, deletion,
 * add or update submission, toolbar title and countries.
 */
package com.dorvano.core.feature.invoiceadd.event

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.ui.model.InvoiceAddFormFieldStatuses

sealed interface InvoiceAddUiState {

    object Idle : InvoiceAddUiState

    data class SetErrorStatesToInvoiceInfoFormFields(val statuses: InvoiceAddFormFieldStatuses) : InvoiceAddUiState

    /**
     * invoiceBO is nullable, so receivers must handle a result without an invoice.
     */
    data class GotCheckVknResult(val invoiceBO: InvoiceBO?) : InvoiceAddUiState

    /**
     * Show and hide are separate objects, so each show needs a matching hide.
     */
    object OnShowSearchProgress : InvoiceAddUiState

    object OnHideSearchProgress : InvoiceAddUiState

    data class HandleFormGroupVisibility(val isInitialCheck: Boolean) : InvoiceAddUiState

    data class HandleCurrentAddress(val addressBO: AddressBO) : InvoiceAddUiState

    object OnInvoiceInfoDeleted : InvoiceAddUiState

    object ClearCurrentAddress : InvoiceAddUiState

    data class OnFormSubmittedForAdd(val invoiceBO: InvoiceBO) : InvoiceAddUiState

    object OnFormSubmittedForUpdate : InvoiceAddUiState

    data class HandleToolbar(val screenTitle: String) : InvoiceAddUiState

    data class GotCountries(val countries: List<InvoiceCountryDTO>) : InvoiceAddUiState

}
