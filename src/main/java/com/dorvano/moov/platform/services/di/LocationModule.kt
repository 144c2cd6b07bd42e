/*
 * Hilt module that binds both location interfaces to their implementations in the singleton
 * component.
 */
package com.dorvano.moov.platform.services.di

import com.dorvano.moov.platform.services.LocationProvider
import com.dorvano.moov.platform.services.LocationService
import com.dorvano.moov.platform.services.impl.LocationProviderImpl
import com.dorvano.moov.platform.services.impl.LocationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface LocationModule {

    /**
     * LocationServiceImpl takes a LocationProvider in its constructor, and the binding below
     * supplies it.
     */
    @Binds
    fun bindLocationService(impl: LocationServiceImpl): LocationService

    @Binds
    fun bindLocationProvider(impl: LocationProviderImpl): LocationProvider
}
