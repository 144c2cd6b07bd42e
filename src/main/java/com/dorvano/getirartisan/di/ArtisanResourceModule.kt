/*
 * Hilt singleton provider that builds the ArtisanResourceProvider from the Application and the
 * LanguageHelper, so the whole app shares one instance.
 */
package com.dorvano.getirartisan.di

import android.app.Application
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.local.ui.util.ArtisanResourceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArtisanResourceModule {

    @Provides
    @Singleton
    fun provideResourceProvider(
        application: Application,
        languageHelper: LanguageHelper
    ): ArtisanResourceProvider {
        return ArtisanResourceProvider(application, languageHelper)
    }
}
