/*
 * Hilt entry point that lets code outside injected classes get the main helper from the singleton
 * graph.
 */
package com.dorvano.moov.tutorial.impl.di

import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Resolves the [MoovTutorialMainHelper] from the application graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovTutorialMainHelperEntryPoint {
    fun moovTutorialMainHelper(): MoovTutorialMainHelper
}
