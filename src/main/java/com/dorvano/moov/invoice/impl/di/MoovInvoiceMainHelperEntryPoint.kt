/*
 * Hilt entry point that exposes the singleton MoovInvoiceMainHelper to code that cannot take
 * constructor injection.
 */
package com.dorvano.moov.invoice.impl.di

import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovInvoiceMainHelperEntryPoint {
    fun moovInvoiceMainHelper(): MoovInvoiceMainHelper
}
