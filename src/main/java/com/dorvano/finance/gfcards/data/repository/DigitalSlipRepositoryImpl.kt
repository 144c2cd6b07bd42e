/*
 * Implements the digital-slip repository on top of a remote data source. Each method copies the
 * use-case parameters field by field into an API request, passes it to the data source and wraps
 * the returned flow in a mapped flow that turns remote responses into domain models. Mapping is
 * lazy and runs only when the caller collects the result.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewRequest
import com.dorvano.finance.gfcards.data.datasource.DigitalSlipDataSource
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalSlipViewUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DigitalSlipRepositoryImpl @Inject constructor(
        private val remoteDataSource: DigitalSlipDataSource
) : DigitalSlipRepository {

    /**
     * The data-source method is called as soon as this method runs, while response mapping waits
     * until the returned flow is collected.
     */
    override fun initDigitalSlip(request: DigitalSlipInitUseCase.DigitalSlipInitRequestParams): Flow<GFData<DigitalSlipInitModel>> {
        return DigitalSlipInitMappedFlow(
                remoteDataSource.digitalSlipInit(DigitalSlipInitRequest(
                        cardId = request.cardId,
                        cardType = request.cardType
                ))
        )
    }

    /**
     * Unlike init, the view request also forwards the reference number and transaction date
     * unchanged.
     */
    override fun viewDigitalSlip(request: DigitalSlipViewUseCase.DigitalSlipViewRequestParams): Flow<GFData<DigitalSlipViewResponseModel>> {
        return DigitalSlipViewMappedFlow(
                remoteDataSource.digitalSlipView(DigitalSlipViewRequest(
                        cardId = request.cardId,
                        referenceNumber = request.referenceNumber,
                        transactionDate = request.transactionDate,
                        cardType = request.cardType
                ))
        )
    }

    /**
     * The completion request carries only the slip type and card type, with no card id or
     * reference number.
     */
    override fun completeDigitalSlip(request: DigitalSlipCompleteUseCase.DigitalSlipCompleteRequestParams): Flow<GFData<SuccessPageModel>> {
        return DigitalSlipCompleteMappedFlow(
                remoteDataSource.digitalSlipComplete(DigitalSlipCompleteRequest(
                        digitalSlipType = request.digitalSlipType,
                        cardType = request.cardType
                ))
        )
    }
}
