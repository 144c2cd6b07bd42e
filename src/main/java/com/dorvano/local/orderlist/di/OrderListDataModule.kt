/*
 * Binds the ArtisanOrderListRepository interface to ArtisanOrderListRepositoryImpl as one app-wide
 * instance, so code that injects the interface never depends on the implementation class.
 */
package com.dorvano.local.orderlist.di

import com.dorvano.local.orderlist.data.repository.ArtisanOrderListRepositoryImpl
import com.dorvano.local.orderlist.data.service.ArtisanOrderListService
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OrderListDataModule {
    @Provides
    @Singleton
    fun provideArtisanOrderListRepository(
        orderListService: ArtisanOrderListService
    ): ArtisanOrderListRepository {
        // Hilt passes in the singleton service from NetworkModule, so the repository and any other
        // user share one client.
        return ArtisanOrderListRepositoryImpl(orderListService)
    }
}
