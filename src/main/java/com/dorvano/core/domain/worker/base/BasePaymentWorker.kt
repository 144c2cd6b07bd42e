/*
 * Declares the payment operations a concrete worker must supply: loading and fetching payment
 * options, obtaining or submitting payment tokens, reporting results and applying option lists.
 * Results come back through PaymentWorker's GetPaymentOptionsWorkerCallback and
 * PaymentTokenWorkerCallback rather than as return values, and the client and payment repositories
 * are exposed for subclasses.
 */
package com.dorvano.core.domain.worker.base

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.donation.PaymentsTokenData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.repository.PaymentRepository

import java.util.ArrayList

abstract class BasePaymentWorker(val mClientRepository: ClientRepository, val mPaymentRepository: PaymentRepository) {

    abstract fun loadPaymentOptions(mainThread: MainThread?, paymentHelper: PaymentHelper, getPaymentOptionsDTO: GetPaymentOptionsDTO, paymentToken: String?, cardStatus: String?, pageId: Int, getPaymentOptionsWorkerCallback: PaymentWorker.GetPaymentOptionsWorkerCallback)

    abstract fun getPaymentOptions(paymentType: Int, mainThread: MainThread?, paymentHelper: PaymentHelper, pageId: Int, reason: String, orderId: String?, activeService: Int, getPaymentOptionsWorkerCallback: PaymentWorker.GetPaymentOptionsWorkerCallback, countryCode: String? = null)

    /**
     * Two overloads share this name, and the second adds a reason and an optional selected card.
     * Defaults on these abstract declarations apply to callers and cannot be restated by
     * overriding implementations, so amount and countryCode arrive as null when omitted.
     */
    abstract fun getPaymentTokenWithActiveService(paymentType: Int, paymentTokenWorkerCallback: PaymentWorker.PaymentTokenWorkerCallback, chained: Boolean, activeGetirServiceId: Int, force3d: Boolean, amount: String? = null)

    abstract fun getPaymentTokenWithActiveService(paymentType: Int, reason: String, selectedCard: PaymentOptionBO?, paymentTokenWorkerCallback: PaymentWorker.PaymentTokenWorkerCallback, chained: Boolean, activeGetirServiceId: Int, force3d: Boolean, amount: String? = null, countryCode: String? = null)

    abstract fun submitPaymentsToken(paymentsTokenData: PaymentsTokenData, paymentTokenWorkerCallback: PaymentWorker.PaymentTokenWorkerCallback)

    abstract fun reportPaymentResult(event: String?, alias: String?, responseCode: String?, responseMessage: String?)

    abstract fun applyPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>)

}
