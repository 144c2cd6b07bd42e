/*
 * Declares the payment flow's three calls, for constants, confirmation and execution, each taking
 * a request from the data.api payment packages and returning a Flow of GFData. The interface does
 * not link the calls or enforce an order between them.
 */
package com.dorvano.finance.gfbnpl.domain.repository.paylater

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation.BNPLPaymentConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.execute.BNPLPaymentRequest
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

import kotlinx.coroutines.flow.Flow

interface BNPLPaymentRepository {

    /**
     * Constants come back as a BNPLPaymentConstantsModel from the domain paylater package.
     */
    fun fetchPaymentConstants(request: BNPLPaymentConstantsRequest): Flow<GFData<BNPLPaymentConstantsModel>>

    /**
     * Returns GFAccountConfirmationViewData, the view-data type shared with the other confirm
     * calls.
     */
    fun confirmPayment(request: BNPLPaymentConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Execution uses BNPLPaymentRequest, whose name does not follow the Execute pattern of its
     * package, and returns SuccessModel.
     */
    fun executePayment(request: BNPLPaymentRequest): Flow<GFData<SuccessModel>>
}
