/*
 * Supplies a BNPLManagerFactory to the Hilt singleton graph, built from the application context
 * and the injected LanguageHelper.
 */
package com.dorvano.payment.bnpl.di

import android.content.Context
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BNPLProvidesModule {

    /**
     * With no scope annotation, each injection point gets a new factory, even though the module is
     * installed in SingletonComponent.
     */
    @Provides
    fun provideManagerFactory(
        @ApplicationContext context: Context,
        languageHelper: LanguageHelper
    ): BNPLManagerFactory = BNPLManagerFactory(context, languageHelper)
}
