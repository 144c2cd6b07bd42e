/*
 * Loads one announcement and maps it with toCampaignDetailsUIModel, so announcements share
 * GetCampaignDetailsUIModel with campaign details.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAnnouncementDetailsUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher
) : GetAnnouncementDetailsUseCase {
    /**
     * Emits one value per collection; the repository call and the mapping run on the injected
     * dispatcher because of flowOn.
     */
    override fun getAnnouncementDetail(announcementId: Int) = flow {
        emit(
            repository
                .getAnnouncementDetail(announcementId)
                .toCampaignDetailsUIModel()
        )
    }.flowOn(dispatcher)
}
