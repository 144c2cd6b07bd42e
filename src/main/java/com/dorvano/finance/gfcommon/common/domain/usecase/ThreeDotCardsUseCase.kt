/*
 * Fetches the three-dot cards model as a request use case. build passes the params straight to
 * CommonRepository.getThreeDotCards, which accepts this nested type, and returns its Flow, whose
 * payload may be null.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ThreeDotCardsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: CommonRepository
) : BaseRequestUseCase<ThreeDotCardsUseCase.ThreeDotCardsRequestParams, ThreeDotCardsModel?>(
    dispatcher
) {

    override fun build(req: ThreeDotCardsRequestParams): Flow<GFData<ThreeDotCardsModel?>> =
        cardsRepository.getThreeDotCards(req)

    /**
     * All three fields are nullable but have no defaults, so each must be given explicitly, even
     * when it is null.
     */
    data class ThreeDotCardsRequestParams(
        val cardId: String?,
        val cardType: String?,
        val dashboardType: String?
    )
}
