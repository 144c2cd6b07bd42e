/*
 * Hilt binding that supplies MoovLiveSupportMainHelperImpl wherever MoovLiveSupportMainHelper is
 * injected within the singleton component.
 */
package com.dorvano.getirmoov.feature.livesupport

import com.dorvano.moov.livesupport.shared.MoovLiveSupportMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovLiveSupportMainHelperModule {

    @Binds
    fun bindLiveSupportMainHelper(
        impl: MoovLiveSupportMainHelperImpl
    ): MoovLiveSupportMainHelper
}
