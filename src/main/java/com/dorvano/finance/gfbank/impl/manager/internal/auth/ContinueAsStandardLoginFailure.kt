/*
 * Turns a failure from the continue-as-standard login stream into either an error result emitted
 * on the downstream collector or a rethrown exception.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.exception.FibaException
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

// SDK exceptions become an error result; any other failure is rethrown.
internal suspend fun FlowCollector<GFBankResult<out GFAuthModel>>.handleContinueAsStandardLoginFailure(failure: Throwable) {
    // Only the SDK's own exception type is converted to a result.
    when (failure) {
        is FibaException -> emit(GFBankResult.Error(failure.toGFBankException()))
        else -> throw  failure
    }
}
