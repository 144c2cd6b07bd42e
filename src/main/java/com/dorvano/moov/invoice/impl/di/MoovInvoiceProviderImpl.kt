/*
 * Serves invoice addresses to other modules and holds an AddressState that callers read and write.
 * observeAddresses passes straight through to GetAddressesUseCase, and the state flow does not
 * depend on it. updateState replaces the value, refresh resets it to Empty, and getAddressState
 * hands out the read-only view.
 */
package com.dorvano.moov.invoice.impl.di

import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MoovInvoiceProviderImpl @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase
) : MoovInvoiceProvider {

    private val mutableState = MutableStateFlow<AddressState>(AddressState.Empty)

    val state: StateFlow<AddressState> = mutableState.asStateFlow()

    override fun observeAddresses(): Flow<AddressesUiModel> {
        return getAddressesUseCase.invoke()
    }

    override fun updateState(state: AddressState) {
        // The lambda ignores the previous value, so this is a plain replacement; collectors get no
        // new emission when the new state equals the current one.
        mutableState.update {
            state
        }
    }

    override fun getAddressState(): StateFlow<AddressState> = state

    override fun refresh() {
        mutableState.update {
            AddressState.Empty
        }
    }

}
