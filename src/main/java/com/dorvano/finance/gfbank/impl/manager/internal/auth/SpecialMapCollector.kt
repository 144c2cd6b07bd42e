/*
 * Adapts an SDK stream without payload by acting as the collector that stream emits into,
 * translating each value and forwarding it downstream; its mapping matches OtpResendMapCollector
 * case for case.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import kotlinx.coroutines.flow.FlowCollector

// Maps each SDK result without payload to the matching GFBankResult and passes it downstream.
class SpecialMapCollector(
    private val collector: FlowCollector<GFBankResult<Unit>>
): FlowCollector<FibaResult<Unit>> {
    override suspend fun emit(value: FibaResult<Unit>) {
        // With no else branch, this when compiles only while it covers every FibaResult subtype;
        // Loading keeps its show flag.
        val result: GFBankResult<Unit> = when (value) {
            is FibaResult.Success -> GFBankResult.Success(value.data)
            is FibaResult.Event -> GFBankResult.Event(value.event.toGFBankEvent())
            is FibaResult.Error -> GFBankResult.Error(value.exception.toGFBankException())
            is FibaResult.Loading -> GFBankResult.Loading(value.show)
            is FibaResult.EMPTY -> GFBankResult.EMPTY
        }
        // Each input yields exactly one output, in order, and this suspends until downstream
        // returns.
        collector.emit(result)
    }
}
