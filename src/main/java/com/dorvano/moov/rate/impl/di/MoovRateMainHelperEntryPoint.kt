/*
 * Lets code that Hilt does not inject fetch MoovRateMainHelper from the SingletonComponent through
 * this entry point.
 */
package com.dorvano.moov.rate.impl.di

import com.dorvano.moov.rate.shared.MoovRateMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovRateMainHelperEntryPoint {
    val moovRateMainHelper: MoovRateMainHelper
}
