package com.dorvano.moov.invoice.shared

import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Public contract for the Invoice feature.
 *
 * Defines the operations expected from the feature by consumers,
 * such as address retrieval and address state handling.
 */
interface MoovInvoiceProvider {

    /**
     * Observes the current list of addresses.
     * @return A [Flow] emitting the current [AddressesUiModel].
     */
    fun observeAddresses(): Flow<AddressesUiModel>

    /**
     * Updates the address state.
     * @param state The new state to store.
     */
    fun updateState(state: AddressState)

    /**
     * Returns the address state.
     * @return A [StateFlow] of the current [AddressState].
     */
    fun getAddressState(): StateFlow<AddressState>

    /**
     * refresh neither returns a value nor suspends, so the caller gets no completion signal; only
     * later emissions on the observed flows can show its effect.
     */
    fun refresh()
}
