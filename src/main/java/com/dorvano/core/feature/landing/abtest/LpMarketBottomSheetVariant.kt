/*
 * Boolean contract that tells callers whether the market bottom sheet is enabled.
 */
package com.dorvano.core.feature.landing.abtest

interface LpMarketBottomSheetVariant {
    val isMarketBottomSheetEnabled: Boolean
}
