/*
 * Registers the analytics providers and container with Hilt in the singleton component. The two
 * @IntoMap bindings put RudderstackProvider and AdjustProvider into an injectable
 * Map<AnalyticsIdentifier, Provider>, keyed by the AnalyticsProviderIdentifier annotation, and
 * GFAnalyticsContainerImpl is bound as GFAnalyticsContainer.
 */
package com.dorvano.finance.gfanalytics.impl.di

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfanalytics.impl.GFAnalyticsContainerImpl
import com.dorvano.finance.gfanalytics.impl.provider.Provider
import com.dorvano.finance.gfanalytics.impl.provider.adjust.AdjustProvider
import com.dorvano.finance.gfanalytics.impl.provider.rudderstack.RudderstackProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

// region Analytics Module
@Module
@InstallIn(SingletonComponent::class)
internal interface AnalyticsModule {
    // region Providers
    @AnalyticsProviderIdentifier(AnalyticsIdentifier.RUDDERSTACK)
    @Binds
    @IntoMap
    fun bindRudderstackProvider(provider: RudderstackProvider): Provider

    /**
     * Each map key must differ, because two bindings with the same identifier make Dagger fail at
     * build time.
     */
    @AnalyticsProviderIdentifier(AnalyticsIdentifier.ADJUST)
    @Binds
    @IntoMap
    fun bindAdjustProvider(provider: AdjustProvider): Provider
    // endregion

    // region Core
    @Binds
    fun bindAnalyticsContainer(impl: GFAnalyticsContainerImpl): GFAnalyticsContainer
    // endregion
}
// endregion
