/*
 * Emits a loading result, with its flag set to true, to the downstream auth collector.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GFBankResult<out GFAuthModel>>.emitLoading() =
    emit(GFBankResult.Loading(true))
