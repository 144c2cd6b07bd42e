/*
 * Tells Hilt to supply MoovCameraMainHelperImpl wherever MoovCameraMainHelper is injected in the
 * singleton component.
 */
package com.dorvano.getirmoov.feature.camera

import com.dorvano.moov.camera.shared.MoovCameraMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt bindings for the camera module's [MoovCameraMainHelper]. */
@Module
@InstallIn(SingletonComponent::class)
interface MoovCameraModule {

    /**
     * No scope is set on this binding, so sharing depends on any scope on the implementation
     * class.
     */
    @Binds
    fun bindMainHelper(impl: MoovCameraMainHelperImpl): MoovCameraMainHelper
}
