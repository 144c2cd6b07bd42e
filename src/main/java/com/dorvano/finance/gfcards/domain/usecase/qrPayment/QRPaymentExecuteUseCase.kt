/*
 * Executes a QR payment identified only by a request id and yields the repository's GFData-wrapped
 * success page model. It is built like the other QR payment use cases: the IO-qualified dispatcher
 * goes to BaseRequestUseCase and the repository is injected.
 */
package com.dorvano.finance.gfcards.domain.usecase.qrPayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * [QRPaymentExecuteUseCase] QR payment execute UseCase
 * @param dispatcher
 * @property cardsRepository
 * Returns Flow<[GFData]<[SuccessPageModel]>> in [BaseRequestUseCase] wrapper
 */
class QRPaymentExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<QRPaymentExecuteUseCase.QRPaymentExecuteRequestParams, SuccessPageModel>(dispatcher) {

    /**
     * There is no local validation or transformation. The params object, holding only requestId,
     * is handed to the repository and its flow is returned directly, so result and error shaping
     * happen there.
     */
    override fun build(req: QRPaymentExecuteRequestParams): Flow<GFData<SuccessPageModel>> = cardsRepository.executeQRPayment(req)

    /**
     * [QRPaymentExecuteRequestParams] QR payment execute request params
     * @property requestId
     */
    data class QRPaymentExecuteRequestParams(
        val requestId: String
    )
}
