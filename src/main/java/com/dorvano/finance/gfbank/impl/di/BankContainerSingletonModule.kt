/*
 * Binds the bank provider manager, the common bank container and the user-based token manager in
 * the application-wide Hilt component, so every lower component can inject them too.
 */
package com.dorvano.finance.gfbank.impl.di

import com.dorvano.finance.gfbank.impl.manager.GFCommonBankContainerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManagerImpl
import com.dorvano.finance.gfbank.impl.manager.internal.auth.GFFibaUserBasedTokenManagerImpl
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BankContainerSingletonModule {

    @Binds
    fun bindBankProviderManager(impl: GFBankProviderManagerImpl): GFBankProviderManager

    @Binds
    fun bindCommonBankContainer(impl: GFCommonBankContainerImpl): GFCommonBankContainer

    @Binds
    fun bindUserBasedTokenManager(impl: GFFibaUserBasedTokenManagerImpl): GFCommonBankContainer.GFUserBasedTokenManager
}
