/*
 * Hilt module that supplies NeYesemDataSourceImpl wherever NeYesemDataSource is injected, scoped
 * so the application component shares one instance.
 */
package com.dorvano.neyesem.ui.data

import com.dorvano.neyesem.ui.data.models.neyesem.NeYesemDataSource
import com.dorvano.neyesem.ui.data.models.neyesem.NeYesemDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NeYesemDataSourceModule {

    @Provides
    @Singleton
    fun provideNeYesemDataSource(
        dataSource: NeYesemDataSourceImpl
    ): NeYesemDataSource {
        // Returns the injected implementation unchanged, so Hilt must be able to supply
        // NeYesemDataSourceImpl.
        return dataSource
    }
}
