/*
 * Turns one repository request for a mix-and-match deal page into a flow of events that runs on
 * the IO dispatcher. The repository result becomes a Loading, Success or Failure event, and a
 * successful payload is converted through mapToBO. A missing payload or a thrown exception is
 * reported as Failure(-1).
 */
package com.dorvano.market.domain.usecase.productdetail

import android.util.Log
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.market.api.model.MixAndMatchDealPageResponseModel
import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMixAndMatchDealPageUseCase @Inject constructor(
    private val mixAndMatchDealPageRepository: MixAndMatchDealPageRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    sealed class MixAndMatchDealPageEvent {
        data object Loading : MixAndMatchDealPageEvent()
        data class Success(val mixAndMatchDealPageBO: MixAndMatchDealPageBO) : MixAndMatchDealPageEvent()
        data class Failure(val errorCode: Int) : MixAndMatchDealPageEvent()
    }

    fun getMixAndMatchDealPage(
        promoId: String,
        userLatitude: Double?,
        userLongitude: Double?,
        isFirstRequest: Boolean
    ): Flow<MixAndMatchDealPageEvent> = flow<MixAndMatchDealPageEvent> {
        try {

            // The request runs again for each collector, because the flow is cold.
            mixAndMatchDealPageRepository.getMixAndMatchDealPage(promoId, userLatitude, userLongitude, isFirstRequest).let { response ->
                when (response) {
                    is Resource.Success -> {
                        Log.d("GetMixAndMatchDealPage", "Success response: ${response.data}")

                        (response.data.data)?.let { responseModel ->
                            emit(MixAndMatchDealPageEvent.Success(mapToBO(responseModel)))
                        } ?: run {
                            // A success whose inner data is null has nothing to map, so it is
                            // reported as a failure.
                            emit(MixAndMatchDealPageEvent.Failure(-1))
                        }
                    }
                    is Resource.Failure -> {
                        // The code is never null here: a missing server code falls back to -1.
                        emit(MixAndMatchDealPageEvent.Failure(response.error.code ?: -1))
                    }
                    is Resource.Loading -> emit(MixAndMatchDealPageEvent.Loading)
                }
            }
        } catch (e: Exception) {
            // An exception from the request or the mapping reaches the collector as Failure(-1)
            // rather than being thrown.
            emit(MixAndMatchDealPageEvent.Failure(-1))
        }
    }.flowOn(ioDispatcher)

    /**
     * A null id or picURL becomes an empty string and null items become an empty list, so the
     * business object never receives nulls for these fields.
     */
    private fun mapToBO(model: MixAndMatchDealPageResponseModel): MixAndMatchDealPageBO {
        return MixAndMatchDealPageBO(
            model.id ?: "",
            model.picURL ?: "",
            model.items ?: emptyList()
        )
    }
}
