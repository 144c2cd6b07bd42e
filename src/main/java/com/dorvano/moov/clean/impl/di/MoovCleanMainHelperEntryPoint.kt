/*
 * Exposes the app-wide MoovCleanMainHelper binding to code that Hilt cannot inject;
 * resolveMainHelper reads it.
 */
package com.dorvano.moov.clean.impl.di

import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovCleanMainHelperEntryPoint {

    fun moovCleanMainHelper(): MoovCleanMainHelper
}
