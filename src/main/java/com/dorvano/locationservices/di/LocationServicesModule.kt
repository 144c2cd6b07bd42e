/*
 * Hilt module in the singleton component mapping LocationService to LocationServiceImpl and
 * LocationSettings to LocationSettingsImpl, so each implementation must itself be injectable. It
 * shares its simple name with the module in com.dorvano.locationservices, but the packages differ,
 * so both can exist side by side.
 */
package com.dorvano.locationservices.di

import com.dorvano.devicelocation.LocationServiceImpl
import com.dorvano.devicelocation.LocationSettingsImpl
import com.dorvano.locationservices.LocationService
import com.dorvano.locationservices.LocationSettings
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocationServicesModule {

    @Binds
    fun bindLocationService(locationHelperImpl: LocationServiceImpl): LocationService

    @Binds
    fun bindLocationSettings(locationSettingsImpl: LocationSettingsImpl): LocationSettings
}
