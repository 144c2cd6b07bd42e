/*
 * Hilt module in the singleton component that binds the container interface to its implementation.
 * It also adds each provider to the identifier-keyed map that the container receives.
 */
package com.dorvano.finance.gfabtool.impl.di

import com.dorvano.finance.gfabtool.ABTestContainer
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import com.dorvano.finance.gfabtool.impl.ABTestContainerImpl
import com.dorvano.finance.gfabtool.impl.provider.Provider
import com.dorvano.finance.gfabtool.impl.provider.getir.GetirABTool
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@InstallIn(SingletonComponent::class)
@Module
internal interface ABTestModule {

    @Binds
    fun bindContainer(impl: ABTestContainerImpl): ABTestContainer

    /**
     * To add a provider, add another binding like this with its own identifier. Dagger rejects two
     * bindings with the same map key.
     */
    @Binds
    @IntoMap
    @ABTestProviderIdentifier(id = ABTestIdentifier.GETIR)
    fun bindGetirProvider(provider: GetirABTool): Provider
}
