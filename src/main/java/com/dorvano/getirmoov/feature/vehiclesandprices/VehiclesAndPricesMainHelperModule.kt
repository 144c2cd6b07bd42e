/*
 * Binds VehiclesAndPricesMainHelper to VehiclesAndPricesMainHelperImpl in the singleton component.
 * The impl is unscoped, so each injection gets a new instance.
 */
package com.dorvano.getirmoov.feature.vehiclesandprices

import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface VehiclesAndPricesMainHelperModule {
    @Binds
    fun bindMainHelper(impl: VehiclesAndPricesMainHelperImpl): VehiclesAndPricesMainHelper
}
