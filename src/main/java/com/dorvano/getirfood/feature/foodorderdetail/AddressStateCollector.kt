/*
 * Relays address states from a flow to the order detail screen. Only a Data state shows the
 * delivery address, passing its destination's icon URL, date, name and address; every other state
 * is dropped without touching the activity.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.AddressState
import kotlinx.coroutines.flow.FlowCollector

class AddressStateCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<AddressState> {

    override suspend fun emit(value: AddressState) {
        when (value) {
            is AddressState.Data -> value.destination.run {
                activity.showDeliveryAddress(
                    addressIconUrl,
                    date,
                    addressName,
                    address
                )
            }

            else -> Unit
        }
    }
}
