/*
 * Hands each emitted destination address, unfiltered and unchanged, to the fragment's
 * updateDestinationAddress. The next value waits until that call returns.
 */
package com.dorvano.food.feature.home

import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import kotlinx.coroutines.flow.FlowCollector

class AddressSelectedCollector(private val fragment: FoodHomeTabFragment) :
    FlowCollector<AddressBarDestinationAddressBO> {

    override suspend fun emit(value: AddressBarDestinationAddressBO) {
        fragment.updateDestinationAddress(value)
    }

}
