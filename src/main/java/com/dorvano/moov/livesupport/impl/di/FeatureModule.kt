/*
 * Binds the use-case interface to GetLiveSupportInfoUseCaseImpl in the singleton component. Hilt
 * must be able to construct that implementation, or this binding fails to resolve.
 */
package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.impl.domain.usecase.GetLiveSupportInfoUseCase
import com.dorvano.moov.livesupport.impl.domain.usecase.GetLiveSupportInfoUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface FeatureModule {

    @Binds
    fun bindGetLiveSupportInfoUseCase(impl: GetLiveSupportInfoUseCaseImpl): GetLiveSupportInfoUseCase
}
