/*
 * Binds LanguageHelperImpl as the LanguageHelper that Hilt injects anywhere in the
 * application-wide singleton component.
 */
package com.dorvano.core.providers.languageimpl

import com.dorvano.core.providers.languageapi.LanguageHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LanguageHelperModule {

    @Binds
    fun bindLanguageHelper(
        languageHelperImpl: LanguageHelperImpl
    ): LanguageHelper
}
