package com.dorvano.atlas

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every field defaults to its token, so copy(medium = …) overrides one step and keeps the rest.
 */
@Immutable
data class Spacing(
    // --- Tiny / Micro Spacing ---
    val tiny: Dp = SpacingTokens.tiny,
    val xxSmall: Dp = SpacingTokens.xxSmall,
    val xSmall: Dp = SpacingTokens.xSmall,
    val small: Dp = SpacingTokens.small,

    // --- Medium Spacing ---
    val medium: Dp = SpacingTokens.medium,

    // --- Large / XLarge / Huge ---
    val large: Dp = SpacingTokens.large,
    val xLarge: Dp = SpacingTokens.xLarge,
    val xxLarge: Dp = SpacingTokens.xxLarge,
    val huge: Dp = SpacingTokens.huge,
    val xHuge: Dp = SpacingTokens.xHuge,
    val xxHuge: Dp = SpacingTokens.xxHuge
) {
    /** The padding screens put around their content, the 16dp step. */
    val contentPadding: Dp get() = xxLarge

    /** Button paddings, as ButtonDefaults.contentPadding's large and medium steps. */
    val pricePadding: Dp get() = large
    val iconPadding: Dp get() = medium

    /** A stepper's corners, the medium 8dp step, as Radius.medium. */
    val stepperCornerRadius: Dp get() = medium

    /** The margin a toast host keeps from the screen's edges, the 16dp step of contentPadding. */
    val standard: Dp get() = xxLarge

    /** A toast's 72dp card around its 48dp icon slot leaves 12dp above and below: the xLarge step. */
    val toastPadding: Dp get() = xLarge
    val toastIconGap: Dp get() = xLarge

    /** The gap between pages of a banner carousel, the medium 8dp step. */
    val bannerSpacing: Dp get() = medium

    /**
     * After tiny, steps grow by 2dp up to 12dp, then by 4dp to 24dp, ending at 32dp.
     */
    object SpacingTokens {
        val tiny = 1.dp
        val xxSmall = 2.dp
        val xSmall = 4.dp
        val small = 6.dp
        val medium = 8.dp
        val large = 10.dp
        val xLarge = 12.dp
        val xxLarge = 16.dp
        val huge = 20.dp
        val xHuge = 24.dp
        val xxHuge = 32.dp
    }
}
