/*
 * Hilt binding, singleton scope, from the damage event helper interface to
 * MoovDamageEventHelperImpl.
 */
package com.dorvano.getirmoov.feature.damage

import com.dorvano.moov.damage.shared.MoovDamageEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovDamageEventHelperModule {
    @Binds
    fun bindEventHelper(impl: MoovDamageEventHelperImpl): MoovDamageEventHelper
}
