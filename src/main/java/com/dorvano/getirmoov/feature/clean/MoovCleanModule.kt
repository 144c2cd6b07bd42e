/*
 * Hilt module, singleton scope, that binds both clean helper implementations to the interfaces the
 * clean module injects.
 */
package com.dorvano.getirmoov.feature.clean

import com.dorvano.moov.clean.shared.MoovCleanEventHelper
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovCleanModule {
    @Binds
    fun bindEventHelper(impl: MoovCleanEventHelperImpl): MoovCleanEventHelper

    @Binds
    fun bindMainHelper(impl: MoovCleanMainHelperImpl): MoovCleanMainHelper
}
