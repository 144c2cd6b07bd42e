/*
 * Loads the basket progress bar for the destination address and maps the response into UI data, as
 * a cold flow run on the IO dispatcher. If there is no address id, the flow completes without
 * emitting. Otherwise it emits one value, either built from the response or, when anything in the
 * try block throws, an empty, hidden bar.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource
import com.dorvano.market.feature.newbasket.uidata.BasketProgressBarUIData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetBasketDetailProgressBarUseCase @Inject constructor(
        private val basketProgressBarRemoteDataSource: BasketProgressBarRemoteDataSource,
        private val addressRepository: AddressRepository,
        @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    fun getBasketProgressBar(): Flow<BasketProgressBarUIData> = flow {
        // A null address or a null id becomes an empty string, which the check below treats as no
        // address.
        val destinationAddressId = addressRepository.destinationAddress?.id ?: ""

        if (destinationAddressId.isNotEmpty()) {
            try {
                val response = basketProgressBarRemoteDataSource.getBasketProgressBar(messageType = 1, addressId = destinationAddressId)

                val progressBarData = response.body()?.data
                // The percentage is clamped to 0..100 and then scaled to 0..1: for example, 140
                // becomes 100 and then 1.0F, and 45 becomes 0.45F. A missing body, data or
                // percentage gives 0.0F.
                val progressBarPercentageClamped = progressBarData?.percentage?.coerceIn(0, 100)
                val progressBarPercentage = progressBarPercentageClamped?.let { it / 100.0F } ?: 0.0F
                val title = progressBarData?.message?.default ?: ""
                val messageSuccess = progressBarData?.message?.success ?: ""
                // Both bounds are strict, so an empty bar (0.0F) and a full bar (1.0F) are both
                // hidden.
                val showProgressBar = progressBarPercentage > 0.0F && progressBarPercentage < 1.0F

                emit(BasketProgressBarUIData(progressBarPercentage, title, messageSuccess, showProgressBar))
            } catch (e: Exception) {
                emit(BasketProgressBarUIData(0.0F, "", "", false))
            }
        }
    }.flowOn(ioDispatcher)
}
