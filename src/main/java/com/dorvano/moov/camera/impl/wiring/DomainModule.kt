/*
 * Binds the UploadPhotoUseCase interface to UploadPhotoUseCaseImpl in the singleton component, so
 * callers inject the interface and receive the flow-based implementation.
 */
package com.dorvano.moov.camera.impl.wiring

import com.dorvano.moov.camera.impl.domain.usecase.UploadPhotoUseCaseImpl
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DomainModule {

    @Binds
    fun bindUploadPhotoUseCase(
        impl: UploadPhotoUseCaseImpl
    ): UploadPhotoUseCase
}
