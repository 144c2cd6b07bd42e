/*
 * Binds MoovCheckoutEventHelperImpl as the MoovCheckoutEventHelper in the singleton component, so
 * injecting the interface yields this implementation.
 */
package com.dorvano.getirmoov.feature.checkout

import com.dorvano.moov.checkout.shared.MoovCheckoutEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovCheckoutEventHelperModule {
    @Binds
    fun bindMoovCheckoutEventHelper(impl: MoovCheckoutEventHelperImpl): MoovCheckoutEventHelper
}
