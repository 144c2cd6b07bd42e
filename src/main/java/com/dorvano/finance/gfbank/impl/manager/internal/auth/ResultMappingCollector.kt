/*
 * Translates a flow of SDK authentication results into the app's own result type by wrapping a
 * downstream collector, so each upstream value is mapped case by case and forwarded.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector(val collector: FlowCollector<GFBankResult<GFAuthModel>>) :
    FlowCollector<FibaResult<FibaAuthModel>> {
    override suspend fun emit(value: FibaResult<FibaAuthModel>) {
        val result = when (value) {
            is FibaResult.Success -> {
                // Only the token is carried over from the SDK model, as partnerToken.
                val token = value.data.token
                GFBankResult.Success(GFAuthModel(partnerToken = token))
            }
            is FibaResult.Event -> GFBankResult.Event(value.event.toGFBankEvent())
            is FibaResult.Error -> GFBankResult.Error(value.exception.toGFBankException())
            is FibaResult.Loading -> GFBankResult.Loading(value.show)
            is FibaResult.EMPTY -> GFBankResult.EMPTY
        }
        // Emits exactly one mapped value per upstream value, in order, suspending until the
        // downstream collector accepts it.
        collector.emit(result)
    }
}
