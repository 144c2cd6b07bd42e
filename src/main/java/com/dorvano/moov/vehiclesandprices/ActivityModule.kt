/*
 * Hilt module installed in the activity component that binds the VehiclesAndPricesCommunicator
 * interface to VehiclesAndPricesCommunicatorImpl, so activity-level injection points receive that
 * implementation.
 */
package com.dorvano.moov.vehiclesandprices

import com.dorvano.moov.vehiclesandprices.impl.di.VehiclesAndPricesCommunicatorImpl
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {
    @Binds
    fun bindCommunicator(impl: VehiclesAndPricesCommunicatorImpl): VehiclesAndPricesCommunicator
}
