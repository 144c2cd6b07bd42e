/*
 * Fetches the QR payment product check result from the cards repository. The use case takes no
 * input, so its request type is Unit. It hands the IO-qualified dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase.qrPayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * [QRPaymentCheckProductsUseCase] QR payment check products UseCase
 * @param dispatcher
 * @property cardsRepository
 * Returns Flow<[GFData]<[QRPaymentCheckProductsModel]>> in [BaseRequestUseCase] wrapper
 */
class QRPaymentCheckProductsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<Unit, QRPaymentCheckProductsModel>(dispatcher) {

    /**
     * The repository's flow is returned as is, with no mapping or filtering here, so any GFData
     * wrapping of results or errors comes from the repository.
     */
    override fun build(req: Unit): Flow<GFData<QRPaymentCheckProductsModel>> = cardsRepository.getQRPaymentCheckProducts()
}
