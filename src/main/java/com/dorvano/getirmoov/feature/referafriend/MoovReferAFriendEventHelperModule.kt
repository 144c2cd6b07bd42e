/*
 * This Hilt module in the singleton component binds MoovReferAFriendEventHelperImpl, so injecting
 * MoovReferAFriendEventHelper yields that class.
 */
package com.dorvano.getirmoov.feature.referafriend

import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovReferAFriendEventHelperModule {
    @Binds
    fun bindEventHelper(impl: MoovReferAFriendEventHelperImpl): MoovReferAFriendEventHelper
}
