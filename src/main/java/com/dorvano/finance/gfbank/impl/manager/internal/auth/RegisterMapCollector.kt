/*
 * Adapts an SDK registration stream by acting as the collector it emits into, reducing the
 * registration model to a GFOtpModel and forwarding each translated value downstream.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaRegistrationModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.model.GFOtpModel
import kotlinx.coroutines.flow.FlowCollector

// Maps each SDK registration result to a GFBankResult carrying the OTP model.
class RegisterMapCollector(
    private val collector: FlowCollector<GFBankResult<GFOtpModel>>
) : FlowCollector<FibaResult<FibaRegistrationModel>> {
    override suspend fun emit(value: FibaResult<FibaRegistrationModel>) {
        // Success keeps only otpModel.maskedPhoneNumber and drops every other field of the
        // registration model, so a success whose masked number is some value becomes
        // Success(GFOtpModel(that value)); with no else branch, the when must cover every
        // FibaResult subtype.
        val result: GFBankResult<GFOtpModel> = when (value) {
            is FibaResult.Success -> GFBankResult.Success(GFOtpModel(value.data.otpModel.maskedPhoneNumber))
            is FibaResult.Event -> GFBankResult.Event(value.event.toGFBankEvent())
            is FibaResult.Error -> GFBankResult.Error(value.exception.toGFBankException())
            is FibaResult.Loading -> GFBankResult.Loading(value.show)
            is FibaResult.EMPTY -> GFBankResult.EMPTY
        }
        // Exactly one output per input, in order; this suspends until the downstream collector
        // returns.
        collector.emit(result)
    }
}
