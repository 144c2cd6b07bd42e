/*
 * Registers a Hilt provider that builds a PromoVerseRouter from MarketMainRouter and BaseRouter
 * for fragment-level injection.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.market.feature.main.MarketMainRouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
object PromoVerseModule {
    /**
     * Fragment scope gives one router instance per fragment component, shared by every injection
     * inside it.
     */
    @FragmentScoped
    @Provides
    fun providePromoVerseRouter(
        marketMainRouter: MarketMainRouter,
        baseRouter: BaseRouter
    ) = PromoVerseRouter(marketMainRouter, baseRouter)
}
