package com.dorvano.market.feature.common.recommendation

/**
 * Exposes whether the market recommendation base URL is enabled.
 */
interface RecommendationBaseUrlEnabledVariant {
    /**
     * Lets callers read the flag without depending on the A/B test scenario type.
     */
    val isEnabled: Boolean
}
