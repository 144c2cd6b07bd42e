/*
 * Hilt entry point on the singleton component that lets code Hilt does not inject obtain the
 * VehiclesAndPricesMainHelper binding.
 */
package com.dorvano.moov.vehiclesandprices.impl.di

import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovVehiclesAndPricesMainHelperEntryPoint {
    fun vehiclesAndPricesMainHelper(): VehiclesAndPricesMainHelper
}
