/*
 * Fetches announcements for the given content type and turns the response into conditional
 * promotions with toConditionalPromotions.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.data.model.response.toConditionalPromotions
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAnnouncementsUseCaseImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val dispatcher: CoroutineDispatcher
) : GetAnnouncementsUseCase {
    /**
     * Each collection makes one repository call and one emission, both moved onto the injected
     * dispatcher; a failure reaches the collector as an exception.
     */
    override fun getAnnouncements(contentType: MarketingContentType) =
        flow {
            emit(
                repository.getAnnouncements(contentType).toConditionalPromotions()
            )
        }.flowOn(dispatcher)
}
