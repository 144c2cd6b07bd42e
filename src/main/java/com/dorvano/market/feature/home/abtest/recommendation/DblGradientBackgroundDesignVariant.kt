package com.dorvano.market.feature.home.abtest.recommendation

/**
 * Common contract for DBL gradient background design scenarios.
 */
interface DblGradientBackgroundDesignVariant {
    val isDblGradientBackgroundDesignEnabled: Boolean

    /**
     * The empty companion lets extensions be declared on the interface's Companion.
     */
    companion object
}
