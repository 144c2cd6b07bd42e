/*
 * Hilt module in the singleton component that wires the damage data layer: the API service feeds
 * DamageRemoteDataSourceImpl, which feeds DamageRepositoryImpl.
 */
package com.dorvano.moov.damage.impl.di

import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService
import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSource
import com.dorvano.moov.damage.impl.data.remote.datasource.DamageRemoteDataSourceImpl
import com.dorvano.moov.damage.impl.data.repository.DamageRepositoryImpl
import com.dorvano.moov.damage.impl.domain.repository.DamageRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

	/**
	 * Neither provider here is scoped, so each injection builds a new instance over the single API
	 * service.
	 */
	@Provides
	fun provideDamageRemoteDataSource(
		apiService: DamageApiService,
	): DamageRemoteDataSource {
		return DamageRemoteDataSourceImpl(apiService)
	}

	@Provides
	fun provideDamageRepository(
		remoteDataSource: DamageRemoteDataSource,
	): DamageRepository {
		return DamageRepositoryImpl(remoteDataSource)
	}
}
