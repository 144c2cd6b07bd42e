/*
 * Binds GetClientLocationUseCase to GetClientLocationUseCaseImpl in the singleton component, which
 * makes the implementation injectable wherever the interface is requested, including
 * activity-level graphs.
 */
package com.dorvano.getirtaxi.di.module

import com.dorvano.getirtaxi.domain.usecase.chat.GetClientLocationUseCase
import com.dorvano.getirtaxi.usecase.GetClientLocationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TaxiClientModule {

    @Binds
    fun bindGetClientLocationUseCase(getClientLocationUseCaseImpl: GetClientLocationUseCaseImpl) : GetClientLocationUseCase
}
