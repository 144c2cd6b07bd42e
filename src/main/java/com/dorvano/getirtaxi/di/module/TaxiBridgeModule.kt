/*
 * Binds the TaxiAppTempBridge interface to TaxiAppTempBridgeImpl in the application-wide singleton
 * component, so any injection of the interface receives that implementation.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.domain.TaxiAppTempBridge
import com.dorvano.getirtaxi.util.TaxiAppTempBridgeImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TaxiBridgeModule {

    @Binds
    fun bindTaxiAppTempBridge(taxiAppTempBridgeImpl: TaxiAppTempBridgeImpl) : TaxiAppTempBridge
}
