/*
 * Adapts a flow of wrapped models into a flow of Success states. Collecting it collects the source
 * through UpdateViewMapCollector, which updates manager state for each value.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateViewMapFlow(private val flow: Flow<GFData<BNPLSdkModel>>, private val impl: GFBNPLManagerImpl): Flow<GFUIState.Success<Unit>> {
    override suspend fun collect(collector: FlowCollector<GFUIState.Success<Unit>>) {
        flow.collect(UpdateViewMapCollector(collector, impl))
    }
}
