/*
 * Hilt module installed in the activity component that binds MoovPaymentOptionCommunicatorImpl as
 * MoovPaymentOptionCommunicator, so activity-scoped code injecting the interface receives that
 * implementation.
 */
package com.dorvano.moov.paymentoption.impl.wiring

import com.dorvano.moov.paymentoption.impl.di.MoovPaymentOptionCommunicatorImpl
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

    @Binds
    fun bindCommunicator(impl: MoovPaymentOptionCommunicatorImpl): MoovPaymentOptionCommunicator
}
