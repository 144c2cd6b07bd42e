/*
 * Binds the ArtisanReturnServiceRepository interface to its implementation in the singleton
 * component, so injection points that ask for the interface receive this class.
 */
package com.dorvano.local.returnorder.di

import com.dorvano.local.returnorder.data.repository.ArtisanReturnServiceRepositoryImpl
import com.dorvano.local.returnorder.data.service.ReturnOrderService
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReturnOrderDataModule {

    @Singleton
    @Provides
    fun provideReturnServiceRepository(returnOrderService: ReturnOrderService): ArtisanReturnServiceRepository {
        // The service comes from NetworkModule's singleton provider, so each application has one
        // repository wrapping one service.
        return ArtisanReturnServiceRepositoryImpl(returnOrderService)
    }

}
