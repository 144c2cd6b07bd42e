/*
 * Shows the address selection on the activity for each address sheet emission, passing the emitted
 * addresses and the trigger source.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.AddressBottomSheetData
import kotlinx.coroutines.flow.FlowCollector

class AddressFlowCollector(private val activity: FoodMainActivity) : FlowCollector<AddressBottomSheetData> {
    /**
     * emit delegates to collectAddress, so both entry points behave the same.
     */
    override suspend fun emit(value: AddressBottomSheetData) = collectAddress(value)

    suspend fun collectAddress(data: AddressBottomSheetData) {
        activity.showAddressSelection(addresses = data.addresses, triggerSource = data.triggerSource)
    }
}
