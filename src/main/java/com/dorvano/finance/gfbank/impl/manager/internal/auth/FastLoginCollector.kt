/*
 * Translates each SDK auth result into the matching app result and forwards it downstream in
 * order, so every upstream item yields exactly one downstream item.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.FlowCollector

class FastLoginCollector(private val collector: FlowCollector<GFBankResult<out GFAuthModel>>) :
    FlowCollector<FibaResult<FibaAuthModel>> {
    /**
     * The when is an expression with no else branch, so adding a FibaResult subtype breaks
     * compilation until that subtype is mapped here.
     */
    override suspend fun emit(value: FibaResult<FibaAuthModel>) {
        collector.emit(
            when (value) {
                is FibaResult.Success -> GFBankResult.Success(GFAuthModel(value.data.token))
                is FibaResult.Event -> GFBankResult.Event(value.event.toGFBankEvent())
                is FibaResult.Error -> GFBankResult.Error(value.exception.toGFBankException())
                is FibaResult.Loading -> GFBankResult.Loading(value.show)
                is FibaResult.EMPTY -> GFBankResult.EMPTY
            }
        )
    }
}
