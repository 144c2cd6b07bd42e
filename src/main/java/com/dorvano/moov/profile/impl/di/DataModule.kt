/*
 * Binds the profile remote data source and the profile repository interfaces to their
 * implementations in the application-wide component, so any class in the graph can ask for the
 * interfaces.
 */
package com.dorvano.moov.profile.impl.di

import com.dorvano.moov.profile.impl.data.remote.datasource.ProfileRemoteDataSource
import com.dorvano.moov.profile.impl.data.remote.datasource.ProfileRemoteDataSourceImpl
import com.dorvano.moov.profile.impl.data.repository.ProfileRepositoryImpl
import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {
    /**
     * Neither binding has a scope annotation, so sharing of instances depends on the
     * implementation classes.
     */
    @Binds
    fun bindProfileRemoteDataSource(impl: ProfileRemoteDataSourceImpl): ProfileRemoteDataSource

    @Binds
    fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository
}
