package com.dorvano.getirmoov.feature.paymentoptions

import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionEventHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds both payment-option helpers app-wide; since neither is scoped, each injection gets a new
 * instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface MoovPaymentOptionModule {
    @Binds
    fun bindMainHelper(impl: MoovPaymentOptionMainHelperImpl): MoovPaymentOptionMainHelper

    @Binds
    fun bindEventHelper(impl: MoovPaymentOptionEventHelperImpl): MoovPaymentOptionEventHelper
}
