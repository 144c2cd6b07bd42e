/*
 * Turns the repository's mix-and-match widget result into a flow that emits at most one Success
 * event holding a widget business object. The repository call runs on the injected IO dispatcher.
 * Failure and Loading results, a null payload or an empty preview image list all end the flow with
 * nothing emitted, so collectors must read silence as no widget to show.
 */
package com.dorvano.market.domain.usecase.productdetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MixAndMatchWidgetBO
import com.dorvano.market.api.model.MixAndMatchWidgetResponseModel
import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * This use case is used to get mix and match widget Business Object
 */
class GetMixAndMatchWidgetUseCase @Inject constructor(private val mixAndMatchDealPageRepository: MixAndMatchDealPageRepository, @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher) {

    fun getMixAndMatchWidget(promoId: String, latitude: Double?, longitude: Double?, isRefresh: Boolean, isMixAndMatchEnabled: Boolean): Flow<MixAndMatchWidgetEvent.Success> =
        flow {
            val result = mixAndMatchDealPageRepository.getMixAndMatchWidget(promoId, latitude, longitude, isRefresh)

            when (result) {
                is Resource.Success -> {
                    // The Success payload is cast to BaseResponse and its inner data to the
                    // response model; a payload of another type throws ClassCastException inside
                    // the flow, which reaches the collector.
                    val responseModel = (result.data as BaseResponse<*>).data as MixAndMatchWidgetResponseModel?
                    responseModel?.let {
                        // The widget is only shown when there are preview images
                        if (!it.previewProductImages.isNullOrEmpty()) {
                            emit(MixAndMatchWidgetEvent.Success(mapToMixAndMatchWidgetBO(responseModel)))
                        }
                    }
                }
                is Resource.Failure -> Unit
                is Resource.Loading -> Unit
            }
        }.flowOn(ioDispatcher)


    /**
     * Missing fields get defaults: promoMechanicFeature becomes 1, preview images an empty list
     * and count text an empty string, so a response with only images yields a widget with feature
     * 1 and text "".
     */
    private fun mapToMixAndMatchWidgetBO(responseModel: MixAndMatchWidgetResponseModel): MixAndMatchWidgetBO {

        return MixAndMatchWidgetBO(
            responseModel.promoMechanicFeature ?: 1,
            responseModel.previewProductImages ?: arrayListOf(),
            responseModel.previewCountText ?: "",
        )
    }

    sealed class MixAndMatchWidgetEvent {
        /**
         * Wraps the mapped widget and is the only value getMixAndMatchWidget ever emits.
         */
        data class Success(val mixAndMatchWidgetBO: MixAndMatchWidgetBO)
    }
}
