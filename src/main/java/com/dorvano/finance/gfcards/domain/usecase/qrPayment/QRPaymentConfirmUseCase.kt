/*
 * Confirms a QR payment by passing a request id and a selected card id to the cards repository. It
 * exposes the repository's Flow of GFData-wrapped confirm results. The IO-qualified dispatcher
 * goes to BaseRequestUseCase, and the nested params class is the request type.
 */
package com.dorvano.finance.gfcards.domain.usecase.qrPayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * [QRPaymentConfirmUseCase] QR payment confirm UseCase
 * @param dispatcher
 * @property cardsRepository
 * Returns Flow<[GFData]<[QRPaymentConfirmModel]>> in [BaseRequestUseCase] wrapper
 */
class QRPaymentConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<QRPaymentConfirmUseCase.QRPaymentConfirmRequestParams, QRPaymentConfirmModel>(dispatcher) {

    /**
     * The whole params object goes to the repository unchanged. Neither id is checked here, so
     * empty or blank strings reach the repository as they are, and the resulting flow is returned
     * without mapping.
     */
    override fun build(req: QRPaymentConfirmRequestParams): Flow<GFData<QRPaymentConfirmModel>> = cardsRepository.confirmQRPayment(req)

    /**
     * [QRPaymentConfirmRequestParams] QR payment confirm request params
     * @property requestId
     * @property selectedCardId
     */
    data class QRPaymentConfirmRequestParams(
        val requestId: String,
        val selectedCardId: String
    )
}
