/*
 * Lets a collector of availability results receive SDK models: each model, null included, replaces
 * the manager's shared state and is reduced to eligible and selectable flags, with missing fields
 * counted as false.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PerformCheckAmountMapCollector(private val collector: FlowCollector<AvailablityModel>, private val impl: GFBNPLManagerImpl): FlowCollector<BNPLSdkModel?>{
    override suspend fun emit(value: BNPLSdkModel?) {
        // A null value clears the shared model, so the manager's eligibility checks then report
        // false.
        impl.sdkModelState.update { value }
        collector.emit(
            AvailablityModel(
                eligible = value?.paymentModel?.eligible.orFalse(),
                selectable = value?.paymentModel?.selectable.orFalse()
            )
        )
    }
}
