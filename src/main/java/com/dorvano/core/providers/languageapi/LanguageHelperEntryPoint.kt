/*
 * Hilt entry point that exposes the singleton-component LanguageHelper binding to code that is not
 * injected.
 */
package com.dorvano.core.providers.languageapi

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LanguageHelperEntryPoint {
    fun getLanguageHelper(): LanguageHelper
}
