/*
 * Closed set of one-shot UI events; because it is sealed, an exhaustive when must handle all seven
 * cases.
 */
package com.dorvano.moov.campaign.impl.presentation

import com.dorvano.moov.core.api.ToastUI

// -- UI side Effect --

sealed interface CampaignEffect {

    data class ShowToast(val toast: ToastUI) : CampaignEffect

    data object NotFoundButtonClick: CampaignEffect

    data class ShowGenericError(val throwable: Throwable) : CampaignEffect

    /**
     * The boolean travels with the id, so the receiver can tell which detail kind to open.
     */
    data class NavigateToDetailById(
        val id: Int,
        val isAnnouncementCampaign: Boolean,
    ) : CampaignEffect

    data class NavigateToDetailByCode(
        val code: String,
    ) : CampaignEffect

    data object NavigateToReferral : CampaignEffect

    data object OpenAddVoucherCode : CampaignEffect

}
