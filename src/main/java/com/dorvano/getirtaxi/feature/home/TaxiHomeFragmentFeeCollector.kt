/*
 * Stores each emitted service fee on the fragment and asks the fragment to show it when the fee's
 * text is present.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleServiceFee
import com.zaltario.extensions.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class TaxiHomeFragmentFeeCollector<T>(
    private val fragment: TaxiHomeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val fee = value as TaxiVehicleServiceFee
        fragment.serviceFee = fee
        // An empty fee is still stored but shows nothing, and a fee shown earlier is not hidden
        // here.
        if (fee.text.isNotNullOrEmpty()) fragment.showServiceFee()
    }
}
