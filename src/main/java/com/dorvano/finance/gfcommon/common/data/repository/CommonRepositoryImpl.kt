/*
 * Implements the common repository by passing requests to the data source and turning each emitted
 * response into domain models wrapped in GFData. The three-dot cards call first copies its
 * use-case params into a ThreedotCardsRequest, while the card check forwards its request
 * unchanged. Both flows map every emission lazily as it arrives.
 */
package com.dorvano.finance.gfcommon.common.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.CardCheckRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.ThreedotCardsRequest
import com.dorvano.finance.gfcommon.common.data.datasource.CommonDataSource
import com.dorvano.finance.gfcommon.common.data.mapper.CardCheckMapper
import com.dorvano.finance.gfcommon.common.data.mapper.ThreeDotCardsMapper
import com.dorvano.finance.gfcommon.common.domain.model.CardCheckModel
import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository
import com.dorvano.finance.gfcommon.common.domain.usecase.ThreeDotCardsUseCase
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt shares one instance across the activity-retained component, so it survives configuration
 * changes.
 */
@ActivityRetainedScoped
class CommonRepositoryImpl @Inject constructor(
    private val dataSource: CommonDataSource
) : CommonRepository {

    override fun getThreeDotCards(request: ThreeDotCardsUseCase.ThreeDotCardsRequestParams): Flow<GFData<ThreeDotCardsModel?>> =
        dataSource.threeDotCards(
            ThreedotCardsRequest(
                cardId = request.cardId,
                cardType = request.cardType,
                dashboardType = request.dashboardType,
            )
        ).map {
            // Null data or null message boxes stay null in the result, and boxes keep their order.
            GFData(it.data?.let(ThreeDotCardsMapper::map), it.messageBoxes?.map { box -> MessageBoxMapper.map(box) })
        }


    override fun checkCard(request: CardCheckRequest): Flow<GFData<CardCheckModel?>> =
        dataSource.postCardCheck(request).map {
            // A response with data but no boxes yields a mapped model with null boxes.
            GFData(it.data?.let(CardCheckMapper::map), it.messageBoxes?.map { box -> MessageBoxMapper.map(box) })
        }

}
