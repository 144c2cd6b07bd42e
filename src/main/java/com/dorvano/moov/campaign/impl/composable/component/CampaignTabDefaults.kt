/*
 * Holds a shared fixed tab height of 44dp.
 */
package com.dorvano.moov.campaign.impl.composable.component

import androidx.compose.ui.unit.dp

internal object CampaignTabDefaults {
    val height = 44.dp
}
