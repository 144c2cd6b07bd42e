package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.FlowCollector

class AuthModelCollector(
    private val collector: FlowCollector<FibaResult<FibaAuthModel>>
) : FlowCollector<LoginDomainModel> {
    override suspend fun emit(value: LoginDomainModel) {
        collector.emit(
            FibaResult.Success(
                FibaAuthModel(
                    value.tokenValue
                )
            )
        )
    }

}
