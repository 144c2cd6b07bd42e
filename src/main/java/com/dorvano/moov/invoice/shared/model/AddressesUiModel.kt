package com.dorvano.moov.invoice.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI model containing the list of addresses and a warning message.
 *
 * @property addresses The [InvoiceUiState] list items.
 * @property addressWarningMessage The warning message about the addresses.
 */
@Parcelize
data class AddressesUiModel(
    val addresses: List<InvoiceUiState>,
    val addressWarningMessage: String
) : Parcelable
