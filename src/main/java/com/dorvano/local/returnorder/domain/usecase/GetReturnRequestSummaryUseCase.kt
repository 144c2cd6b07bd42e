/*
 * Loads a return's detail by its payload string and maps it to a summary UI model. It then fills
 * in the return-type title, time-slot title, time-slot text and delivery type from the courier the
 * user last picked. With no courier, the type falls back to ReturnTypes.SHOP and the time-slot
 * text to an empty string.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnRequestSummaryUIModelMapper
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestSummaryUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetReturnRequestSummaryUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    private val artisanCreateReturnRequestSummaryDecider: ArtisanCreateReturnRequestSummaryDecider,
    private val artisanReturnRequestSummaryUIModelMapper: ArtisanReturnRequestSummaryUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetReturnRequestSummaryUseCase.Params, Resource<ArtisanReturnRequestSummaryUIModel?>>(
    dispatcher
) {

    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanReturnRequestSummaryUIModel?>> {
        // If the mapper yields null, run is skipped and the flow carries a null model, so the
        // courier fields are applied only to a non-null mapping.
        return safeFlowUseCaseCall({ returnServiceRepository.getReturnDetail(params.payload) }) { response, _ ->
            artisanReturnRequestSummaryUIModelMapper.mapToUIModel(response)?.run {
                // Falls back to the shop return type when no courier was selected
                val type = params.lastSelectedCourier?.id?.toInt() ?: ReturnTypes.SHOP.value
                // The decider receives the same courier-or-SHOP expression as deliveryType, so the
                // title and delivery type describe one return type.
                val submitScreenTitle = artisanCreateReturnRequestSummaryDecider.getReturnTypeSummary(
                    params.lastSelectedCourier?.id?.toInt() ?: ReturnTypes.SHOP.value
                )
                val submitScreenInfoLabel = artisanCreateReturnRequestSummaryDecider.getReturnTypeTimeslotTitle(
                    params.lastSelectedCourier?.id?.toInt() ?: ReturnTypes.SHOP.value
                )
                // orEmpty turns a missing courier or a null returnTime into an empty string, so
                // timeSlotText is never null.
                val returnSlotTimeTerm = params.lastSelectedCourier?.returnTime.orEmpty()
                // copy keeps every other mapped field and overrides only these four, replacing
                // whatever the mapper set for them.
                copy(
                    returnTypeTitle = submitScreenTitle,
                    timeSlotText = returnSlotTimeTerm,
                    timeSlotTitle = submitScreenInfoLabel,
                    deliveryType = type
                )
            }
        }
    }

    /**
     * payload identifies the return detail to load, and a null lastSelectedCourier selects the
     * SHOP fallback.
     */
    data class Params(
        val payload: String,
        val lastSelectedCourier: ReturnProductTypeAdapterData?
    )
}
