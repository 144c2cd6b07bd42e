/*
 * Turns each of four credit card payment calls into a domain-level flow. The request goes
 * unchanged to the injected data source, and every value that source's flow emits is converted
 * through mapRemoteData with the mapper that matches the call. No state is kept between calls, and
 * this class imposes no order among them, so any sequencing is left to callers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentVerifyCardNoRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.CreditCardPaymentDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment.CreditCardPaymentConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment.CreditCardPaymentInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment.CreditCardPaymentVerifyCardNoMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the data source, supplied by constructor injection, so each method is a stateless
 * pass-through.
 */
class CreditCardPaymentRepositoryImpl @Inject constructor(
    private val dataSource: CreditCardPaymentDataSource
) : CreditCardPaymentRepository {

    /**
     * Because map is an intermediate operator, the mapper is applied to each emission only when
     * the returned flow is collected, not when this method returns.
     */
    override fun initCreditCardPayment(request: CreditCardPaymentInitRequest): Flow<GFData<CreditCardPaymentInitModel>> =
        dataSource.init(request).map { it.mapRemoteData(CreditCardPaymentInitMapper) }

    /**
     * Execution reuses the shared SuccessMapper, so its result is the common SuccessModel rather
     * than a type specific to card payments.
     */
    override fun executeCreditCardPayment(request: CreditCardPaymentExecuteRequest): Flow<GFData<SuccessModel>> =
        dataSource.execute(request).map { it.mapRemoteData(SuccessMapper) }

    override fun verifyCreditCardNo(request: CreditCardPaymentVerifyCardNoRequest): Flow<GFData<CreditCardPaymentVerifyCardNoModel>> =
        dataSource.verifyCardNo(request).map { it.mapRemoteData(CreditCardPaymentVerifyCardNoMapper) }

    /**
     * Confirmation likewise yields the shared ConfirmModel, but here it is built by a card-payment
     * mapper.
     */
    override fun confirmCreditCardPayment(request: CreditCardPaymentConfirmRequest): Flow<GFData<ConfirmModel>> =
        dataSource.confirm(request).map { it.mapRemoteData(CreditCardPaymentConfirmMapper) }
}
