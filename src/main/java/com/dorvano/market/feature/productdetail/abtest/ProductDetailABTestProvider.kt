/*
 * Declares the product detail experiment questions: several boolean switches for flows and
 * features, one raw integer widget type, and one mix and match widget type already mapped to an
 * enum.
 */
package com.dorvano.market.feature.productdetail.abtest

import com.dorvano.market.feature.productdetail.abtest.mixandmatch.MixAndMatchProductDetailWidgetTypeEnum

interface ProductDetailABTestProvider {
    fun isStarDealsFlowEnabled(): Boolean
    fun isPromoBadgeEnabled(): Boolean
    fun isMixAndMatchFlowEnabled(): Boolean
    fun getStarDealsWidgetType(): Int
    fun getMixAndMatchWidgetType(): MixAndMatchProductDetailWidgetTypeEnum
    fun isMarketDiscoveryBaseUrlEnabled(): Boolean
    fun isMarketNewProductDetailGatewayEnabled(): Boolean
    fun shouldShowBasketViewFavoriteIcon(): Boolean
}
