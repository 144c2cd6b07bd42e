/*
 * Parcelable routing payload with a nullable campaign, a required Int service identifier and a
 * nullable source name.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.CampaignBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToCampaign(
    val campaign: CampaignBO?,
    val serviceIdentifier: Int,
    val sourceName: String?
) : Parcelable
