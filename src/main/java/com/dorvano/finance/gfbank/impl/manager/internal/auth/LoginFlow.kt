/*
 * Adapts an SDK stream of auth results to the app's result type by wrapping the caller's collector
 * in a LoginCollector.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(private val flow: Flow<FibaResult<FibaAuthModel>>) :
    Flow<GFBankResult<out GFAuthModel>> {
    override suspend fun collect(collector: FlowCollector<GFBankResult<out GFAuthModel>>) {
        // Each collect call starts a fresh collection of the upstream flow.
        flow.collect(LoginCollector(collector))
    }
}
