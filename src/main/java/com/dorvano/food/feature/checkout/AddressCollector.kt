/*
 * Feeds flow values into the checkout screen: addresses go to the destination bar, and drop-off
 * strings go into the drop-off view.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import kotlinx.coroutines.flow.FlowCollector

internal class AddressCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<AddressBO?> {
    fun showDestinationAddress(bo: AddressBO?) {
        // A null address is still shown, as a model with a null formatted address and a null name.
        activity.binding.destinationAndEta.handleDestinationAddress(
            AddressBarDestinationAddressBO(
                bo?.formattedAddress,
                bo?.name,
            ),
        )
    }

    override suspend fun emit(value: AddressBO?) {
        showDestinationAddress(value)
    }
}

internal class DropOffAddressCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value leaves the current text unchanged.
        value?.let { foodCheckoutActivity.dropOffView().setText(it) }
    }
}
