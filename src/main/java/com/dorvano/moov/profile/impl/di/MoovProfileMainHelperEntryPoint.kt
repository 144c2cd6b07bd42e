/*
 * Lets code that Hilt cannot inject directly pull the application-level MoovProfileMainHelper
 * through EntryPointAccessors.
 */
package com.dorvano.moov.profile.impl.di

import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovProfileMainHelperEntryPoint {
    fun moovProfileMainHelper(): MoovProfileMainHelper
}
