/*
 * Binds MoovCheckoutMainHelperImpl as the MoovCheckoutMainHelper in the singleton component, so
 * injecting the interface gives this implementation and its dependencies.
 */
package com.dorvano.getirmoov.feature.checkout

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovCheckoutMainHelperModule {
    @Binds
    fun bindMoovCheckoutMainHelper(impl: MoovCheckoutMainHelperImpl): MoovCheckoutMainHelper
}
