/*
 * Binds MoovCheckoutCommunicatorImpl as the MoovCheckoutCommunicator for Hilt's activity
 * component, so code injected there receives that implementation through the interface.
 */
package com.dorvano.moov.checkout.impl.wiring

import com.dorvano.moov.checkout.impl.di.MoovCheckoutCommunicatorImpl
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

    @Binds
    fun bindMoovCheckoutCommunicator(
        impl: MoovCheckoutCommunicatorImpl
    ): MoovCheckoutCommunicator
}
