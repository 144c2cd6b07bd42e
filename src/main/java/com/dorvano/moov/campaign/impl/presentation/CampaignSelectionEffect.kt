/*
 * Internal sealed set of two selection-screen events: a toast, or an error paired with
 * needsToGoPrevPage.
 */
package com.dorvano.moov.campaign.impl.presentation

import com.dorvano.moov.core.api.ToastUI

// -- UI side Effect --

internal sealed interface CampaignSelectionEffect {

    data class ShowToast(val toast: ToastUI) : CampaignSelectionEffect

    data class ShowGenericError(val throwable: Throwable, val needsToGoPrevPage: Boolean) : CampaignSelectionEffect
}
