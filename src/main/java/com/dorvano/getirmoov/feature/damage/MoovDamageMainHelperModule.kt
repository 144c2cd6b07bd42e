/*
 * Hilt binding, singleton scope, from the damage main helper interface to
 * MoovDamageMainHelperImpl.
 */
package com.dorvano.getirmoov.feature.damage

import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovDamageMainHelperModule {
    @Binds
    fun bindMainHelper(impl: MoovDamageMainHelperImpl): MoovDamageMainHelper
}
