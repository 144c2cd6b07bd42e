/*
 * Binds the LocalsPromoRepository interface to LocalsPromoRepositoryImpl in the singleton
 * component, so injections of the interface receive that implementation.
 */
package com.dorvano.local.features.promotion.di

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent::class)
abstract class LocalsPromoModule {

    @Binds
    abstract fun bindLocalsPromoRepository(
        localsPromoImpl: LocalsPromoRepositoryImpl
    ): LocalsPromoRepository
}
