/*
 * Hilt module in the singleton component that binds DeviceLocationHelperImpl to
 * DeviceLocationHelper, so any injection of the interface receives that class; this is its only
 * binding.
 */
package com.dorvano.locationservices

import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper
import com.dorvano.devicelocation.DeviceLocationHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocationServicesModule {

    @Binds
    fun bindDeviceLocationHelper(helper: DeviceLocationHelperImpl): DeviceLocationHelper
}
