/*
 * Binds two managers taken from the injected GetirApplicationTemp for app-wide injection; each
 * provider reads one property of it once, and @Singleton keeps that first value even if the
 * property later changes.
 */
package com.dorvano.core.injection.dependencies

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.manager.LocalDataSourceManager
import com.dorvano.common.manager.MemoryDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreManagerModule {

    @Provides
    @Singleton
    fun provideLocalDataSourceManager(application: GetirApplicationTemp): LocalDataSourceManager = application.localDataSourceManager

    @Provides
    @Singleton
    fun provideMemoryDataStoreManager(application: GetirApplicationTemp): MemoryDataStoreManager = application.memoryDataStoreManager

}
