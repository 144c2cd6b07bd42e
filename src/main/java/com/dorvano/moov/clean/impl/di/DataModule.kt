/*
 * Tells Hilt, for the whole app, which implementation to inject for each data source and timer
 * interface. TimerUseCaseImpl is bound twice, once plain and once under the LocalTimer qualifier.
 */
package com.dorvano.moov.clean.impl.di

import com.dorvano.moov.clean.impl.data.local.CleanLocalDataSource
import com.dorvano.moov.clean.impl.data.local.CleanLocalDataSourceImpl
import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSource
import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSourceImpl
import com.dorvano.moov.clean.impl.domain.usecase.TimerUseCaseImpl
import com.dorvano.moov.clean.shared.domain.usecase.LocalTimer
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    @Binds
    fun bindLocalDataSource(impl: CleanLocalDataSourceImpl): CleanLocalDataSource

    @Binds
    fun bindRemoteDataSource(impl: CleanRemoteDataSourceImpl): CleanRemoteDataSource

    @Binds
    @Singleton
    fun bindTimerUseCase(impl: TimerUseCaseImpl): TimerUseCase

    /**
     * Unlike the unqualified binding above, which Hilt keeps as one instance per app, this binding
     * adds no scope of its own.
     */
    @Binds
    @LocalTimer
    fun bindLocalTimerUseCase(impl: TimerUseCaseImpl): TimerUseCase
}
