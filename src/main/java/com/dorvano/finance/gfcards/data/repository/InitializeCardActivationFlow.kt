/*
 * Exposes an untyped upstream flow as a flow of card-activation models, mapping each upstream
 * value through InitializeCardActivationCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeCardActivationFlow(
    private val flow: Flow<*>
) : Flow<GFData<InitializeCardActivationModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<InitializeCardActivationModel>>) {
        // Each collect call collects the upstream flow again, and errors from it or from mapping
        // reach the caller.
        flow.collect(InitializeCardActivationCollector(collector))
    }
}
