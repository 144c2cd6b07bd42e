package com.dorvano.market.feature.home.abtest.recommendation

/**
 * Common contract for recommendation pagination interval scenarios.
 */
interface RecommendationPaginationIntervalVariant {
    val paginationInterval: Int

    /**
     * The empty companion lets extensions be declared on the interface's Companion.
     */
    companion object
}
