/*
 * Groups fixed dp sizes for a theme into one immutable value, with each size drawn from the
 * constants in SpacingValues. The constructor defaults and the defaultSpacing getter read the same
 * constants, so both yield equal instances unless a caller overrides a field. The composition
 * local hands that default to composables that have no provided value.
 */
package com.dorvano.promotion.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class PromoSpacing(
    val small3Dp: Dp = SpacingValues.small3DpValue,
    val large27Dp: Dp = SpacingValues.large27DpValue,
    val large36Dp: Dp = SpacingValues.large36DpValue,
    val large40Dp: Dp = SpacingValues.large40DpValue,
    val large54Dp: Dp = SpacingValues.large54DpValue,
    val zeroDp: Dp = SpacingValues.zeroDpValue,
    val large72Dp: Dp = SpacingValues.large72DpValue,
    val large100Dp: Dp = SpacingValues.large100DpValue,
    val large64Dp: Dp = SpacingValues.large64DpValue,
    val large160Dp: Dp = SpacingValues.large160DpValue,
    val half: Dp = SpacingValues.halfValue,
    val minimalSpacing: Dp = SpacingValues.minimalSpacingValue,
    val large48Dp: Dp = SpacingValues.large48DpValue,
    val large80Dp: Dp = SpacingValues.large80DpValue
) {
    object SpacingValues {
        val small3DpValue = 3.dp
        val large27DpValue = 27.dp
        val large36DpValue = 36.dp
        val large40DpValue = 40.dp
        val large54DpValue = 54.dp
        val large48DpValue = 48.dp
        val large64DpValue = 64.dp
        val large72DpValue = 72.dp
        val large80DpValue = 80.dp
        val large100DpValue = 100.dp
        val large160DpValue = 160.dp
        val zeroDpValue = 0.dp
        /**
         * Fractional sizes below one dp: 0.5f.dp is half a density-independent pixel, so at a
         * density of 2.0 it spans one physical pixel.
         */
        val halfValue = 0.5f.dp
        val minimalSpacingValue = 0.1f.dp
    }

    companion object {
        /**
         * Getter, so each access constructs a fresh instance rather than returning a shared one.
         */
        val defaultSpacing: PromoSpacing
            get() = PromoSpacing(
                small3Dp = SpacingValues.small3DpValue,
                large27Dp = SpacingValues.large27DpValue,
                large36Dp = SpacingValues.large36DpValue,
                large40Dp = SpacingValues.large40DpValue,
                large54Dp = SpacingValues.large54DpValue,
                zeroDp = SpacingValues.zeroDpValue,
                large72Dp = SpacingValues.large72DpValue,
                large100Dp = SpacingValues.large100DpValue,
                large64Dp = SpacingValues.large64DpValue,
                large160Dp = SpacingValues.large160DpValue,
                half = SpacingValues.halfValue,
                minimalSpacing = SpacingValues.minimalSpacingValue,
                large48Dp = SpacingValues.large48DpValue,
                large80Dp = SpacingValues.large80DpValue
            )

        /**
         * compositionLocalOf lets readers recompose when a provided value changes; with no
         * provider, the lambda supplies defaultSpacing.
         */
        val localPromoSpacing = compositionLocalOf { defaultSpacing }
    }
}
