/*
 * Binds the WaterApi interface to WaterApiImpl in Hilt's singleton component, so every injection
 * of WaterApi receives the same WaterApiImpl instance.
 */
package com.dorvano.water.apiimpl.di

import com.dorvano.water.api.WaterApi
import com.dorvano.water.apiimpl.WaterApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WaterApiModule {

    @Binds
    @Singleton
    abstract fun bindWaterApi(
        waterApiImpl: WaterApiImpl
    ): WaterApi

}
