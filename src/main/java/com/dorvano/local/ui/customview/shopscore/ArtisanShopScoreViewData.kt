/*
 * Holds the optional score and review count texts that ArtisanShopScoreView displays.
 */
package com.dorvano.local.ui.customview.shopscore

data class ArtisanShopScoreViewData(
    val scoreText: String?,
    val reviewCountText: String?
)
