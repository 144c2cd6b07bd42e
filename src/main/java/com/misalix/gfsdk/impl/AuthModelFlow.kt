package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthModelFlow(
    private val flow: Flow<LoginDomainModel>
) : Flow<FibaResult<FibaAuthModel>> {

    override suspend fun collect(collector: FlowCollector<FibaResult<FibaAuthModel>>) {
        flow.collect(AuthModelCollector(collector))
    }
}
