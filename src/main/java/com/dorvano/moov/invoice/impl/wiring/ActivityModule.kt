/*
 * Binds MoovInvoiceCommunicatorImpl to the MoovInvoiceCommunicator interface in the activity
 * component, so activities inject the interface only.
 */
package com.dorvano.moov.invoice.impl.wiring

import com.dorvano.moov.invoice.impl.di.MoovInvoiceCommunicatorImpl
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {
    /**
     * Dagger must be able to build the impl itself; Binds only aliases it.
     */
    @Binds
    fun bindCommunicator(impl: MoovInvoiceCommunicatorImpl): MoovInvoiceCommunicator
}
