/*
 * Wraps two application-signing calls on the injected API as cold flows. Each call runs only when
 * its flow is collected, and the response is converted to GFRemoteData. Both the call and that
 * conversion run on the default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.transactionsign

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationConfirmRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteResponse
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class BNPLApplicationTransactionSignDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Collecting this flow sends the confirm request once and emits one converted value.
     * Collecting it again repeats the network call.
     */
    fun getPreApproval(
        request: BNPLApplicationConfirmRequest
    ): Flow<GFRemoteData<ConfirmationDialogResponse>> =
        flow {
            // flowOn applies to everything above it, so this suspending API call runs on the
            // default dispatcher rather than on the collector's.
            emit(api.getApplicationConfirm(request))
        }
            .map { response ->
                response.toRemoteData()
            }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Same shape as getPreApproval, applied to the sign-execute request.
     */
    fun postApplicationSignExecute(
        request: BNPLApplicationExecuteRequest
    ): Flow<GFRemoteData<BNPLApplicationExecuteResponse>> =
        flow {
            emit(api.postApplicationSignExecute(request))
        }
            .map { response ->
                response.toRemoteData()
            }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
