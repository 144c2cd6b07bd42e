/*
 * This Hilt module binds both rental implementations to their shared interfaces in the singleton
 * component. The rate and refer-a-friend features instead use one module per binding.
 */
package com.dorvano.getirmoov.feature.rental

import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovRentalModule {
    @Binds
    fun bindEventHelper(impl: MoovRentalEventHelperImpl): MoovRentalEventHelper

    @Binds
    fun bindMainHelper(impl: MoovRentalMainHelperImpl): MoovRentalMainHelper
}
