/*
 * Hilt entry point that gives code without field injection access to MoovWebViewMainHelper from
 * the singleton component.
 */
package com.dorvano.moov.webview.impl.di

import com.dorvano.moov.webview.shared.MoovWebViewMainHelper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovWebViewMainHelperEntryPoint {
    fun moovWebViewMainHelper(): MoovWebViewMainHelper
}
