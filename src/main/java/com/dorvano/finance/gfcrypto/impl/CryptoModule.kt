/*
 * Hilt module installed in SingletonComponent that maps each internal crypto implementation to the
 * interface the rest of the app injects. GFCryptoManagerImpl is bound twice: once as
 * GFCryptoManager and once into the SessionDependant set. @Binds does not add a scope, so whether
 * both bindings share one instance depends on how GFCryptoManagerImpl itself is scoped.
 */
package com.dorvano.finance.gfcrypto.impl

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfcrypto.generator.GFKeyGenerator
import com.dorvano.finance.gfcrypto.impl.encryption.GFCryptoManagerImpl
import com.dorvano.finance.gfcrypto.impl.encryption.asymmetric.GFRSAManager
import com.dorvano.finance.gfcrypto.impl.encryption.asymmetric.GFRSAManagerImpl
import com.dorvano.finance.gfcrypto.impl.encryption.symmetric.GFAESManager
import com.dorvano.finance.gfcrypto.impl.encryption.symmetric.GFAESManagerImpl
import com.dorvano.finance.gfcrypto.impl.generator.GFKeyGeneratorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface CryptoModule {
    @Binds
    @IntoSet
    fun bindCryptoSession(
        impl: GFCryptoManagerImpl,
    ): SessionDependant

    @Binds
    fun bindKeyGenerator(
        impl: GFKeyGeneratorImpl,
    ): GFKeyGenerator

    @Binds
    fun bindCryptoManager(
        impl: GFCryptoManagerImpl,
    ): GFCryptoManager

    @Binds
    fun bindRsaManager(
        impl: GFRSAManagerImpl,
    ): GFRSAManager

    @Binds
    fun bindAesManager(
        impl: GFAESManagerImpl,
    ): GFAESManager
}
