/*
 * Turns a thrown failure into output for the collector. FibaException becomes an emitted Error
 * result, and any other Throwable propagates unchanged.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.exception.FibaException
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeSessionErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<GFBankResult<GFAuthModel>>, cause: Throwable) {
        if (cause is FibaException) {
            collector.emit(GFBankResult.Error(cause.toGFBankException()))
        } else {
            // The flow emits nothing for non-SDK failures, and the caller receives the exception
            // instead.
            throw cause
        }
    }
}
