/*
 * This Hilt module in the singleton component binds MoovReferAFriendMainHelperImpl, so injecting
 * MoovReferAFriendMainHelper yields that class.
 */
package com.dorvano.getirmoov.feature.referafriend

import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovReferAFriendMainHelperModule {
    @Binds
    fun bindMainHelper(impl: MoovReferAFriendMainHelperImpl): MoovReferAFriendMainHelper
}
