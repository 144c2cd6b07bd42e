/*
 * Supplies Compose previews with five AddressState samples: the empty state, a personal state with
 * and without an address, and corporate states with a filled and a blank address title. The values
 * sequence returns the companion constants in declaration order.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel

class AddressSectionPreviewProvider : PreviewParameterProvider<AddressState> {
    /**
     * A new sequence is built on each read, but it always yields the same companion instances.
     */
    override val values: Sequence<AddressState>
        get() = sequenceOf(
            EMPTY,
            PERSONAL,
            PERSONAL_WITHOUT_ADDRESS,
            CORPORATE,
            CORPORATE_EMPTY_NAME
        )

    companion object {
        val EMPTY = AddressState.Empty
        val PERSONAL = AddressState.Personal("Örnek Mah. Deneme Sok. No:1 D:1 Merkez/Şehir")
        // Personal state whose address is null.
        val PERSONAL_WITHOUT_ADDRESS = AddressState.Personal(null)
        val CORPORATE = AddressState.Corporate(
            model = CorporateInvoiceUiModel(
                id = "corp_123",
                addressTitle = "Sample Company Ltd."
            )
        )
        // Uses its own id with an empty addressTitle, so a blank corporate title gets its own
        // preview.
        val CORPORATE_EMPTY_NAME = AddressState.Corporate(
            model = CorporateInvoiceUiModel(
                id = "corp_456",
                addressTitle = ""
            )
        )
    }
}
