/*
 * Singleton-component Hilt module that builds GetVehicleDamagesUseCaseImpl from the injected
 * DamageRepository and the @IODispatcher-qualified dispatcher, and provides it as
 * GetVehicleDamagesUseCase.
 */
package com.dorvano.moov.damage.impl.wiring

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.damage.impl.domain.repository.DamageRepository
import com.dorvano.moov.damage.impl.domain.usecase.GetVehicleDamagesUseCase
import com.dorvano.moov.damage.impl.domain.usecase.GetVehicleDamagesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object FeatureModule {

	/**
	 * The method has no scope annotation, so Dagger creates a new use case for each injection.
	 */
	@Provides
	fun provideGetVehicleDamagesUseCase(
		damageRepository: DamageRepository,
		@IODispatcher ioDispatcher: CoroutineDispatcher
	): GetVehicleDamagesUseCase = GetVehicleDamagesUseCaseImpl(
		damageRepository,
		ioDispatcher
	)
}
