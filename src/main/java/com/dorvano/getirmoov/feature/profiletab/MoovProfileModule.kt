/*
 * Binds the profile module's event helper and main helper interfaces to their implementations in
 * the singleton component. Neither binding has a scope annotation, so Hilt supplies a new instance
 * for each injection.
 */
package com.dorvano.getirmoov.feature.profiletab

import com.dorvano.moov.profile.shared.MoovProfileEventHelper
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovProfileModule {
    @Binds
    fun bindEventHelper(impl: MoovProfileEventHelperImpl): MoovProfileEventHelper

    @Binds
    fun bindMainHelper(impl: MoovProfileMainHelperImpl): MoovProfileMainHelper
}
