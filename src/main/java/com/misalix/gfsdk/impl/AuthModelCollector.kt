/*
 * Converts each LoginDomainModel a flow emits into a FibaResult.Success wrapping a FibaAuthModel,
 * and passes it on to the wrapped downstream collector.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.FlowCollector

class AuthModelCollector(
    private val collector: FlowCollector<FibaResult<FibaAuthModel>>
) : FlowCollector<LoginDomainModel> {
    override suspend fun emit(value: LoginDomainModel) {
        // Every value becomes a Success that keeps only the token, and this collector never emits
        // a failure result.
        collector.emit(
            FibaResult.Success(
                FibaAuthModel(
                    value.token
                )
            )
        )
    }

}
