/*
 * Emits exactly one Loading result with its flag set to true and does nothing else.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeSessionLoadingHandler {
    suspend operator fun invoke(collector: FlowCollector<GFBankResult<GFAuthModel>>) {
        collector.emit(GFBankResult.Loading(true))
    }
}
