/*
 * Acts on a shared Boolean flag. When the flag emits true, the view model refreshes the fast
 * addresses. The shared view model is then told the address list was opened, with
 * shouldCancelUpdateAddressListEvent set to false. A false value is ignored.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeSharedViewModel

import kotlinx.coroutines.flow.FlowCollector

interface SharedFlagCollector : FlowCollector<Boolean> {
    suspend fun onSharedFlagChanged(value: Boolean)

    class Implementation(
        private val viewModel: TaxiHomeViewModel,
        private val sharedViewModel: TaxiHomeSharedViewModel
    ) : SharedFlagCollector {
        override suspend fun onSharedFlagChanged(value: Boolean) {
            if (value) {
                viewModel.updateFastAddresses()
                sharedViewModel.addressListActivityOpened(shouldCancelUpdateAddressListEvent = false)
            }
        }

        override suspend fun emit(value: Boolean) {
            onSharedFlagChanged(value)
        }
    }
}
