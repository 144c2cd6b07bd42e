/*
 * Declares the read-only set of experiment answers that the market home tab consumes: boolean
 * feature switches, enum choices for design, popup, map banner and ready-basket behaviour, and
 * integer tuning values. Implementers decide how each answer is chosen, and the implementation
 * shown picks one per active service on every read.
 */
package com.dorvano.market.feature.home.abtest

import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPosition
import com.dorvano.market.feature.home.abtest.readybasket.HomeReadyBasketFlowType
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionType
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion
import com.dorvano.market.feature.home.abtest.redesign.MarketHomePopupTypeVersion

/**
 * Every member is a val with no setter, so callers can only read. MarketHomeTabABTestProviderImpl
 * computes each value in a getter, so two reads can differ if the active service changes between
 * them.
 */
interface MarketHomeTabABTestProvider {
    val isMiniBannersEnabled: Boolean
    val readyBasketRedirectionType: ReadyBasketRedirectionType
    val isPrimaryDBLEnabled: Boolean
    val isStarDealsFlowEnabled: Boolean
    val isPromoBadgeEnabled: Boolean
    val isVersion1Home: Boolean
    val mapBannerPosition: MapBannerPosition
    val isMarketDiscoveryBaseUrlEnabled: Boolean
    val isFloatingDblNavigationButtonEnabled: Boolean
    val homeDesignVersion: MarketHomeDesignVersion
    val isDynamicCardsEnabled: Boolean
    val isRecipeCardsEnabled: Boolean
    val homeReadyBasketFlowType: HomeReadyBasketFlowType
    val recommendationPaginationInterval: Int
    val isDblGradientBackgroundEnabled: Boolean
    val personalCategoryVersion: Int
    val mainPreDblListValue: Int
    val popupTypeVersion: MarketHomePopupTypeVersion
    val isVersion1Layout: Boolean
    val isYesSearchVersion: Boolean
    val isVersion1Header: Boolean
    val isVersion1ForActiveService: Boolean
    val isGridGMoreEnabled: Boolean
}
