/*
 * Exposes this feature's Activity class and the Fragment's payload through the shared communicator
 * interface, so its callers need not reference the presentation classes.
 */
package com.dorvano.moov.vehiclesandprices.impl.di

import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesActivity
import com.dorvano.moov.vehiclesandprices.impl.presentation.VehiclesAndPricesFragment
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator
import javax.inject.Inject

class VehiclesAndPricesCommunicatorImpl @Inject constructor() : VehiclesAndPricesCommunicator {
    override val activityClass: Class<*>
        get() = VehiclesAndPricesActivity::class.java

    override val payload: Any
        get() = VehiclesAndPricesFragment.payload
}
