package com.dorvano.market.feature.home.abtest.recommendation

/**
 * Common contract for Floating DBL Navigation Button scenarios.
 *
 * @property isFloatingDblNavigationButtonEnabled Whether floating DBL navigation button is enabled
 */
interface FloatingDblNavigationButtonVariant {
    val isFloatingDblNavigationButtonEnabled: Boolean

    /**
     * The empty companion lets extensions be declared on the interface's Companion.
     */
    companion object
}
