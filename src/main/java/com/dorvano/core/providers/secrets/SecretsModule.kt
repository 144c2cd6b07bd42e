/*
 * Provides one SecretsHelper for the whole app component, built around the injected crypto helper.
 */
package com.dorvano.core.providers.secrets

import com.dorvano.crypto.api.GetirCryptoHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SecretsModule {

    @Provides
    @Singleton
    fun provideSecretsHelper(getirCryptoHelper: GetirCryptoHelper) = SecretsHelper(getirCryptoHelper)
}
