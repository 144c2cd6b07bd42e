/*
 * Registers singleton-scope Hilt bindings for deep-link handling, routing and home-screen
 * shortcuts, mapping each interface to its implementation class.
 */
package com.dorvano.finance.getirfinance.di

import com.dorvano.finance.getirfinance.deeplink.DeepLinkManagerImpl
import com.dorvano.finance.getirfinance.deeplink.RouterManagerImpl
import com.dorvano.finance.getirfinance.domain.manager.shortcut.GFShortcutProvider
import com.dorvano.finance.getirfinance.domain.manager.shortcut.GFShortcutProviderImpl
import com.dorvano.finance.gfbase.deeplink.DeepLinkManager
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfcore.commons.SessionDependant
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
internal interface NavigationModule {

    @Binds
    fun bindDeepLinkManager(impl: DeepLinkManagerImpl): DeepLinkManager

    @Binds
    fun bindShortcutProvider(impl: GFShortcutProviderImpl): GFShortcutProvider

    @Binds
    fun bindRouterManager(impl: RouterManagerImpl): RouterManager

    @Binds
    @IntoSet
    fun bindSessionDependant(impl: GFShortcutProviderImpl): SessionDependant
}
