/*
 * Declares a Hilt entry point in the singleton component, so code that is not injected can still
 * fetch the main helper binding.
 */
package com.dorvano.moov.paymentoption.impl.di

import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovPaymentOptionMainHelperEntryPoint {
    fun moovPaymentOptionMainHelper(): MoovPaymentOptionMainHelper
}
