/*
 * Persists the payment method type the user last chose, as an integer under the
 * last_selected_payment_method key. It runs as a SingleUseCase that is given the injected IO
 * dispatcher.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SaveLastSelectedPaymentMethodUseCase @Inject constructor(@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
                                                               private val keyValueDataStore: KeyValueDataStore) :
    SingleUseCase<SaveLastSelectedPaymentMethodUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // A value of -1 means there is no selection, so the write is skipped and a stored value
        // such as 3 stays. The result is Success either way.
        if (params.paymentMethodType != -1) {
            keyValueDataStore.putInt("last_selected_payment_method", params.paymentMethodType)
        }
        return Resource.Success(Unit)
    }

    data class Params(var paymentMethodType: Int)
}
