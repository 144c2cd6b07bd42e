/*
 * Turns a campaigns info response into UI state, throwing NoCampaignsInfo when the data payload is
 * missing.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.shared.NoCampaignsInfo
import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import com.dorvano.moov.campaign.shared.model.MoovVisibility

fun CampaignsInfoResponse.toCampaignsInfoUiState(): CampaignsInfoUiState {
    // Throws instead of falling back to a hidden count, so callers must handle NoCampaignsInfo.
    data ?: throw NoCampaignsInfo()
    val campaignsInfo = data.let {
        // The count is shown only when positive: 3 gives Visible(3), while 0, a negative value or
        // null gives Hidden.
        CampaignsInfoUiState(
            campaignsCount = it.campaignsCount?.takeIf { count -> count > 0 }
                ?.let { count -> MoovVisibility.Visible(count) } ?: MoovVisibility.Hidden
        )
    }
    return campaignsInfo
}
