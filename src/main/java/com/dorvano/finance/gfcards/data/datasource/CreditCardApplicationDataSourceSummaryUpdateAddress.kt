/*
 * Adds to the credit card application data source a call that sends an address-update request
 * through the receiver's api and wraps the response as GFRemoteData in a cold flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.SummaryUpdateAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * @see [CreditCardApplicationApi.summaryUpdateAddress]
 */
internal fun CreditCardApplicationDataSource.summaryUpdateAddress(
    request: CompleteUpdateAddressRequest
): Flow<GFRemoteData<SummaryUpdateAddressResponse>> {
    // Nothing runs until the flow is collected, and flowOn moves both the api call and the
    // toRemoteData mapping onto the default dispatcher.
    return flow { emit(api.summaryUpdateAddress(request)) }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)
}
