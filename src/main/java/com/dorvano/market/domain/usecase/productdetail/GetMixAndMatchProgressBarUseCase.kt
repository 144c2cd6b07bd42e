/*
 * Re-emits the repository's progress bar flow on the IO dispatcher as Success and Failure events.
 * resetProgressBar only delegates to the repository's clearProgressBar.
 */
package com.dorvano.market.domain.usecase.productdetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepository
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMixAndMatchProgressBarUseCase @Inject constructor(
    private val mixAndMatchProgressBarRepository: MixAndMatchProgressBarRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    sealed class MixAndMatchProgressBarEvent {
        data class Success(val mixAndMatchProgressBarStatus: MixAndMatchProgressBarStatus) : MixAndMatchProgressBarEvent()
        /**
         * Failure may carry a null code, because the repository's error code is passed on
         * unchanged.
         */
        data class Failure(val errorCode: Int?) : MixAndMatchProgressBarEvent()
    }

    fun resetProgressBar() {
        mixAndMatchProgressBarRepository.clearProgressBar()
    }

    fun getMixAndMatchProgressBar(
        promoId: String,
        userLatitude: Double?,
        userLongitude: Double?,
        isFirstRequest: Boolean
    ): Flow<MixAndMatchProgressBarEvent> = flow<MixAndMatchProgressBarEvent> {
        // An exception ends this flow quietly, with no Failure event; collectors keep any events
        // emitted before it.
        try {
            // Each repository result is forwarded as it arrives, so one request can produce
            // several events.
            mixAndMatchProgressBarRepository.getMixAndMatchProgressBar(promoId, userLatitude, userLongitude, isFirstRequest).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        emit(MixAndMatchProgressBarEvent.Success(response.data))
                    }

                    is Resource.Failure -> {
                        // Other Resource states, such as Loading, fall into the empty else branch
                        // and emit nothing.
                        emit(MixAndMatchProgressBarEvent.Failure(response.error.code))
                    }

                    else -> {}
                }
            }
        } catch (exception: Exception) {
            exception.stackTrace
        }
    }.flowOn(ioDispatcher)
}
