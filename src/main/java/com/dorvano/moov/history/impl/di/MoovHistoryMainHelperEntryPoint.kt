/*
 * Hilt entry point on the singleton component that exposes the MoovHistoryMainHelper binding to
 * code that is not injected.
 */
package com.dorvano.moov.history.impl.di

import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovHistoryMainHelperEntryPoint {
    fun moovHistoryMainHelper(): MoovHistoryMainHelper
}
