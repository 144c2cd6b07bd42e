/*
 * Lets classes that Hilt cannot inject get the application-wide MoovRentalMainHelper binding.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovRentalMainHelperEntryPoint {
    fun moovRentalMainHelper(): MoovRentalMainHelper
}
