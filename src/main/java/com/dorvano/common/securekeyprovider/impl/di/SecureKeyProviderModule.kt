/*
 * Gives the app one shared secure key provider, built from the keys repository and the crypto
 * helper. The repository is also created here from the gateway datastore, so Hilt resolves
 * datastore, then repository, then provider.
 */
package com.dorvano.common.securekeyprovider.impl.di

import com.dorvano.common.securekeyprovider.impl.SecureKeyProviderImpl
import com.dorvano.common.securekeyprovider.impl.datastore.ClientApiGatewaySecureKeyDatastore
import com.dorvano.common.securekeyprovider.impl.repository.ThirdPartyKeysRepository
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider
import com.dorvano.crypto.api.GetirCryptoHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SecureKeyProviderModule {

    @Provides
    @Singleton
    fun provideSecureKeyProvider(
        cryptoHelper: GetirCryptoHelper,
        repository: ThirdPartyKeysRepository,
    ): SecureKeyProvider = SecureKeyProviderImpl(
        repository,
        cryptoHelper
    )

    @Provides
    @Singleton
    fun provideThirdPartyKeysRepository(datastore: ClientApiGatewaySecureKeyDatastore) =
        ThirdPartyKeysRepository(datastore)
}
