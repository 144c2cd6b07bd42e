/*
 * Carries the star deals widget's display data: an eligibility state plus image, animation, title
 * and description fields that may each be null.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable
import com.dorvano.market.feature.newbasket.utilty.StarDealsEligibilityState

@Stable
data class StarDealsWidgetUIData(
    val picUrl: String?,
    val state: StarDealsEligibilityState,
    val animationUrl: String?,
    val backgroundAnimationUrl: String?,
    val description: String?,
    val title: String?
)
