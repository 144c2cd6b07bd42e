/*
 * Pairs an address with an optional toast; either field may be null, so callers check both.
 */
package com.dorvano.moov.invoice.impl.domain.model

data class UpsertAddressUiModel(
    val address: AddressUiModel?,
    val toastMessage: ToastUiModel?
)
