/*
 * Shows CampaignCodeAtBottomCenter inside BottomBox and hands it the onShowBottomSheet callback
 * unchanged.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.runtime.Composable

import com.dorvano.promotion.addpromotioncode.CampaignCodeAtBottomCenter

@Composable
fun RenderBottomBox(onShowBottomSheet: () -> Unit) {
    BottomBox {
        CampaignCodeAtBottomCenter(onShowBottomSheet)

    }
}
