/*
 * Tells Hilt to supply RentalRepositoryImpl wherever RentalRepository is injected, across the
 * application-wide singleton component.
 */
package com.dorvano.moov.rental.impl.wiring

import com.dorvano.moov.rental.impl.data.remote.repository.RentalRepositoryImpl
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DomainModule {
    /**
     * Hilt must itself know how to construct the implementation for this binding to resolve.
     */
    @Binds
    fun bindRentalRepository(rentalRepositoryImpl: RentalRepositoryImpl) : RentalRepository
}
