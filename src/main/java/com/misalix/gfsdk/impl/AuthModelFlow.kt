/*
 * Exposes a login domain flow as a flow of auth results, mapping each value only while it is
 * collected.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Domain'dan gelen token akışını dış dünyaya açıklayan facade
 */
class AuthModelFlow(
    private val flow: Flow<LoginDomainModel>
) : Flow<FibaResult<FibaAuthModel>> {

    override suspend fun collect(collector: FlowCollector<FibaResult<FibaAuthModel>>) {
        // Each collect call runs the upstream flow through a new adapter, so upstream exceptions
        // reach the caller.
        flow.collect(AuthModelCollector(collector))
    }
}
