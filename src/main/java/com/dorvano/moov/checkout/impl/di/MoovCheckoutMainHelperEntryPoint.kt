/*
 * Lets code outside Hilt injection fetch the singleton MoovCheckoutMainHelper from the application
 * component on demand.
 */
package com.dorvano.moov.checkout.impl.di

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface MoovCheckoutMainHelperEntryPoint {
    fun mainHelper(): MoovCheckoutMainHelper
}
