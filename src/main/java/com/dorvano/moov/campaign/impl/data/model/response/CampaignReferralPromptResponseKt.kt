/*
 * Converts a possibly null referral prompt response into its UI model, returning null for a null
 * response.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CampaignRafPromptUIModel

fun CampaignReferralPromptResponse?.toCampaignRafPromptUIModel(): CampaignRafPromptUIModel? {
    return this?.let {
        // Missing fields default to an empty string for the texts and false for isFirstRent, so
        // these model fields are never null.
        CampaignRafPromptUIModel(
            title = it.title ?: "",
            isFirstRent = it.isFirstRent ?: false,
            description = it.description ?: ""
        )
    }
}
