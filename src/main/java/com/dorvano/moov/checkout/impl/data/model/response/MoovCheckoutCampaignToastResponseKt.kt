/*
 * Maps a nullable toast response to its UI model: a null response gives null, and each null field
 * becomes an empty string.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutCampaignToastUIModel

internal fun MoovCheckoutCampaignToastResponse?.toCampaignToastUIModel() = this?.let {
    MoovCheckoutCampaignToastUIModel(
        iconUrl = it.iconUrl.orEmpty(),
        message = it.message.orEmpty(),
        title = it.title.orEmpty()
    )
}
