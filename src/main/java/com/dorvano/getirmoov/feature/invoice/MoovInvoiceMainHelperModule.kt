/*
 * Hilt binding that supplies MoovInvoiceMainHelperImpl wherever MoovInvoiceMainHelper is injected
 * in the singleton component.
 */
package com.dorvano.getirmoov.feature.invoice

import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovInvoiceMainHelperModule {

    @Binds
    fun bindInvoiceMainHelper(
        impl: MoovInvoiceMainHelperImpl
    ): MoovInvoiceMainHelper
}
