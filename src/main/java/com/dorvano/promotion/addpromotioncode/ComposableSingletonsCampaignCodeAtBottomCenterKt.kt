/*
 * Holds a composable lambda that just renders CampaignCodeAtBottomCenter with its defaults.
 */
package com.dorvano.promotion.addpromotioncode

import androidx.compose.runtime.Composable

internal val campaignCodeAtBottomCenterContent: @Composable () -> Unit = {
    CampaignCodeAtBottomCenter()
}
