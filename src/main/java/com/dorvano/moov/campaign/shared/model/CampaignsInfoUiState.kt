/*
 * Holds campaigns info UI state; getters derive a default check and colors from the two flags.
 */
package com.dorvano.moov.campaign.shared.model

data class CampaignsInfoUiState(
    val campaignsCount: MoovVisibility = MoovVisibility.Hidden,
    val isInProfileScreen: Boolean = false,
    val hasAnimatedOnce: Boolean = false
) {
    val isDefaultState: Boolean
        get() = !isInProfileScreen && !hasAnimatedOnce

    // Colors are hex strings
    val contentColor: String
        get() = if (isInProfileScreen) "#5D3FBC" else "#FFFFFF"

    /**
     * The same purple is the content color on the profile screen and the background elsewhere.
     */
    val backgroundColor: String
        get() = if (isInProfileScreen) "#F2F0FA" else "#5D3FBC"
}
