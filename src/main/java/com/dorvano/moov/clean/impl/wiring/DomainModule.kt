/*
 * Supplies CleanRepository to the application-wide Hilt component by building CleanRepositoryImpl
 * from the injected remote data source and the dispatcher marked with the IODispatcher qualifier.
 */
package com.dorvano.moov.clean.impl.wiring

import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSource
import com.dorvano.moov.clean.impl.data.repository.CleanRepositoryImpl
import com.dorvano.moov.clean.impl.domain.repository.CleanRepository
import com.dorvano.moov.core.api.IODispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt module — Singleton bindings for Domain/Data layer.
 *
 * Provides:
 * - CleanRepository
 */
@Module
@InstallIn(SingletonComponent::class)
object DomainModule {

    /**
     * This provider has no scope annotation, so Hilt builds a new CleanRepositoryImpl for each
     * injection even though the module is installed in SingletonComponent.
     */
    @Provides
    fun provideCleanRepository(
        dataSource: CleanRemoteDataSource,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): CleanRepository = CleanRepositoryImpl(
        dataSource,
        dispatcher
    )
}
