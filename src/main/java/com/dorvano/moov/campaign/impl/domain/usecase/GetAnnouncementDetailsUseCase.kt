/*
 * Loads one announcement by its integer id; the result uses the same UI model type as campaign
 * details.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import kotlinx.coroutines.flow.Flow

interface GetAnnouncementDetailsUseCase {
    fun getAnnouncementDetail(announcementId: Int): Flow<GetCampaignDetailsUIModel>
}
