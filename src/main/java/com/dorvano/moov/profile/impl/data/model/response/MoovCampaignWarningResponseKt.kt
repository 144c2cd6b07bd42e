/*
 * Maps a nullable campaign warning response to its UI model; a null receiver yields null.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.profile.shared.domain.model.MoovCampaignWarningUIModel

fun MoovCampaignWarningResponse?.toMoovCampaignWarningUIModel(): MoovCampaignWarningUIModel? =
    this?.run {
        // Null text fields become empty strings, so the UI model always gets non-null text.
        MoovCampaignWarningUIModel(
            description = description.orEmpty(),
            positiveButtonText = positiveButtonText.orEmpty(),
        )
    }
