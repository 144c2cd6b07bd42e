/*
 * Tells Hilt to supply WaterCarboyInfoRepositoryImpl wherever WaterCarboyInfoRepository is
 * requested, as one app-wide instance.
 */
package com.dorvano.water.features.carboyinfo.data.di

import com.dorvano.water.features.carboyinfo.data.repository.WaterCarboyInfoRepository
import com.dorvano.water.features.carboyinfo.data.repository.WaterCarboyInfoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
    @Binds
    @Singleton
    fun bindCarboyInfoRepository(
        repository: WaterCarboyInfoRepositoryImpl
    ): WaterCarboyInfoRepository
}
