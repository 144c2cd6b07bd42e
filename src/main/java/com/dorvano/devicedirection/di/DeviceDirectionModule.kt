/*
 * Makes Hilt supply DeviceDirectionProviderImpl wherever DeviceDirectionProvider is injected, with
 * the binding installed in the application-wide SingletonComponent.
 */
package com.dorvano.devicedirection.di

import com.dorvano.devicedirection.DeviceDirectionProvider
import com.dorvano.devicedirection.DeviceDirectionProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DeviceDirectionModule {

    @Binds
    fun bindDeviceDirectionProvider(provider: DeviceDirectionProviderImpl): DeviceDirectionProvider
}
