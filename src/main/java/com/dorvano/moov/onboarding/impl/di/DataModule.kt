/*
 * Binds the onboarding data layer in Hilt's singleton component. The API service from
 * NetworkModule feeds one remote data source, and that data source feeds one repository.
 */
package com.dorvano.moov.onboarding.impl.di

import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService
import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSource
import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSourceImpl
import com.dorvano.moov.onboarding.impl.data.repository.OnboardingRepositoryImpl
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        apiService: OnboardingApiService
    ): OnboardingRemoteDataSource {
        return OnboardingRemoteDataSourceImpl(apiService)
    }

    @Provides
    @Singleton
    fun provideOnboardingRepository(
        remoteDataSource: OnboardingRemoteDataSource
    ): OnboardingRepository {
        return OnboardingRepositoryImpl(remoteDataSource)
    }

}
