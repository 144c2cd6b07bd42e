package com.dorvano.finance.gfcards.domain.usecase.qrPayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.QRPaymentInitModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * [QRPaymentInitUseCase] QR payment init UseCase
 * @param dispatcher
 * @property cardsRepository
 * Returns Flow<[GFData]<[QRPaymentInitModel]>> in [BaseRequestUseCase] wrapper
 */
class QRPaymentInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<QRPaymentInitUseCase.QRPaymentInitRequestParams, QRPaymentInitModel>(dispatcher) {

    /**
     * qrValue and cardId go to the repository as given. This class does not parse the QR value or
     * check that either string is non-empty, and the returned flow is the repository's, unchanged.
     */
    override fun build(req: QRPaymentInitRequestParams): Flow<GFData<QRPaymentInitModel>> = cardsRepository.initQRPayment(req)

    /**
     * [QRPaymentInitRequestParams] QR payment init request params
     * @property qrValue QR code value
     * @property cardId id of the card
     */
    data class QRPaymentInitRequestParams(
        val qrValue: String,
        val cardId: String
    )
}
