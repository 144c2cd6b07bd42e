/*
 * Declares a contract for requesting the address bottom sheet and changing the destination
 * address. The outcome of each action is observed as events on its own SharedFlow.
 */
package com.dorvano.core.util.helper

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.AddressChangeEvent
import com.dorvano.core.domain.model.ShowAddressBottomSheet
import kotlinx.coroutines.flow.SharedFlow

interface AddressBottomSheetHelper {
    fun showAddressBottomSheet(triggeredBy: String)
    fun changeDestinationAddress(newDestinationAddress: AddressBO)
    fun getShowAddressBottomSheetEvents(): SharedFlow<ShowAddressBottomSheet>
    fun getAddressChangeEvents(): SharedFlow<AddressChangeEvent>
}
