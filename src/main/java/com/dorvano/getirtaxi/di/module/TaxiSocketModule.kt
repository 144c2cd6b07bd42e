/*
 * Binds TaxiSocketManager to TaxiSocketManagerImpl as an application singleton, so every injection
 * across all activities shares one socket manager instance.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TaxiSocketModule {

    @Binds
    @Singleton
    fun bindTaxiSocketManager(taxiSocketManagerImpl: TaxiSocketManagerImpl) : TaxiSocketManager
}
