/*
 * Defines credit card payment as four calls, each turning a request from the data layer's request
 * package into a Flow of GFData around a result. Init and card-number verification return
 * card-payment-specific models. Confirm and execute reuse the common ConfirmModel and
 * SuccessModel, so screens shared with other payment types can consume those results. Nothing in
 * the signatures requires verification to run before init or confirm; any such order is the
 * caller's responsibility.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentVerifyCardNoRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel
import kotlinx.coroutines.flow.Flow

interface CreditCardPaymentRepository {
    fun initCreditCardPayment(request: CreditCardPaymentInitRequest): Flow<GFData<CreditCardPaymentInitModel>>
    fun executeCreditCardPayment(request: CreditCardPaymentExecuteRequest): Flow<GFData<SuccessModel>>
    /**
     * Verification returns its own model instead of a shared confirm or success type, so callers
     * read its outcome from CreditCardPaymentVerifyCardNoModel.
     */
    fun verifyCreditCardNo(request: CreditCardPaymentVerifyCardNoRequest): Flow<GFData<CreditCardPaymentVerifyCardNoModel>>
    fun confirmCreditCardPayment(request: CreditCardPaymentConfirmRequest): Flow<GFData<ConfirmModel>>
}
