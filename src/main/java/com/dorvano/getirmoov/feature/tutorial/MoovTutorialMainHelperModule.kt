/*
 * Binds the tutorial helper interface to MoovTutorialMainHelperImpl in the singleton component.
 * The impl is unscoped, so each injection builds a new instance.
 */
package com.dorvano.getirmoov.feature.tutorial

import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MoovTutorialMainHelperModule {
    @Binds
    fun bindMainHelper(impl: MoovTutorialMainHelperImpl): MoovTutorialMainHelper
}
