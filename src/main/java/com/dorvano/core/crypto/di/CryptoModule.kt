/*
 * Hilt module installed in the singleton component that supplies one app-wide instance each of
 * CryptographyHelper, NativeKeyProvider and the helper interface built from those two.
 */
package com.dorvano.core.crypto.di

import com.dorvano.core.crypto.CryptographyHelper
import com.dorvano.core.crypto.GetirCryptoHelperImpl
import com.dorvano.core.crypto.NativeKeyProviderImpl
import com.dorvano.crypto.api.GetirCryptoHelper
import com.dorvano.crypto.api.NativeKeyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CryptoModule {

    @Provides
    @Singleton
    fun provideCryptographyHelper(): CryptographyHelper {
        return CryptographyHelper()
    }

    /**
     * Hilt builds both parameters from this module's other providers first, so the implementation
     * receives the same singleton helper and key provider that every other injection point gets.
     */
    @Provides
    @Singleton
    fun provideGetirCryptoHelper(
        cryptoHelper: CryptographyHelper,
        nativeKeyProvider: NativeKeyProvider
    ): GetirCryptoHelper {
        return GetirCryptoHelperImpl(
            cryptographyHelper = cryptoHelper,
            nativeKeyProvider = nativeKeyProvider
        )
    }


    @Provides
    @Singleton
    fun provideNativeKeyProvider(): NativeKeyProvider {
        return NativeKeyProviderImpl()
    }
}
