/*
 * Binds the camera repository and remote data source interfaces to their implementations in the
 * singleton component, so injecting either interface yields the class Dagger constructs.
 */
package com.dorvano.moov.camera.impl.di

import com.dorvano.moov.camera.impl.data.remote.datasource.CameraRemoteDataSource
import com.dorvano.moov.camera.impl.data.remote.datasource.CameraRemoteDataSourceImpl
import com.dorvano.moov.camera.impl.data.repository.CameraRepositoryImpl
import com.dorvano.moov.camera.impl.domain.repository.CameraRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DataModule {

    @Binds
    fun bindCameraRepository(
        impl: CameraRepositoryImpl
    ): CameraRepository

    @Binds
    fun bindCameraRemoteDataSource(
        impl: CameraRemoteDataSourceImpl
    ): CameraRemoteDataSource

}
