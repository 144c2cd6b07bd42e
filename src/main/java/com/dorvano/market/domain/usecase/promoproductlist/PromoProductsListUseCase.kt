/*
 * Fetches promo banners and their products for a list of promo ids and reports the outcome as a
 * flow of Loading, Success or Failure events. Each repository result maps to one event: Loading
 * stays Loading, Success with data becomes Success, and Success without data or a Failure becomes
 * Failure with an error code. Codes fall back to -1 when none is present. An exception from the
 * repository or the casts is caught inside the flow, which then completes with no event.
 */
package com.dorvano.market.domain.usecase.promoproductlist

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoProductListResponseModel
import com.dorvano.market.repository.mixandmatch.PromoMechanicFeatureBannersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * This use case is used for to get get promo banner and products from promo ids
 */
class PromoProductsListUseCase @Inject constructor(
    private val promoProductsListRepository: PromoMechanicFeatureBannersRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    fun getPromoProductsList(promoIds: ArrayList<String>?, latitude: Double?, longitude: Double?): Flow<PromoProductsListEvent> =
        flow {
            try {
                val result = promoProductsListRepository.getPromoProductsList(promoIds, latitude, longitude)
                when (result) {
                    is Resource.Success -> {
                        // Generics are erased, so only the BaseResponse type is checked here; a
                        // wrong inner type throws when data is read below and lands in the catch
                        // block.
                        val promoMechanicBannersResponse = result.data as BaseResponse<PromoProductListResponseModel>
                        if (promoMechanicBannersResponse.data != null)
                            emit(PromoProductsListEvent.Success(promoMechanicBannersResponse.data!!))
                        else
                            emit(PromoProductsListEvent.Failure(promoMechanicBannersResponse.result?.code ?: -1))
                    }
                    is Resource.Failure -> {
                        emit(PromoProductsListEvent.Failure(result.error.code ?: -1))
                    }
                    is Resource.Loading -> emit(PromoProductsListEvent.Loading)
                }
            } catch (error: Exception) {
                error.stackTrace
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Collectors can handle these three cases exhaustively with a when over the sealed class.
     */
    sealed class PromoProductsListEvent {
        data object Loading : PromoProductsListEvent()
        data class Success(val promoMechanicBannersResponse: PromoProductListResponseModel) : PromoProductsListEvent()
        data class Failure(val errorCode: Int) : PromoProductsListEvent()
    }
}
