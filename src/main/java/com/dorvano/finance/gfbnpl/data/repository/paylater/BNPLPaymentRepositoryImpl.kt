/*
 * Wraps the three buy-now-pay-later payment calls of the remote data source and hands back flows
 * of view or domain models. Each method passes its request unchanged to one data source call. It
 * then maps every emitted GFData through mapRemoteData with a fixed mapper object. The class keeps
 * no state beyond the injected data source, so the methods need no call order.
 */
package com.dorvano.finance.gfbnpl.data.repository.paylater

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation.BNPLPaymentConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.execute.BNPLPaymentRequest
import com.dorvano.finance.gfbnpl.data.datasource.paylater.BNPLPaymentDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfbnpl.domain.mapper.paylater.BNPLPaymentConstantsMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class BNPLPaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLPaymentDataSource,
) : BNPLPaymentRepository {

    override fun confirmPayment(request: BNPLPaymentConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        // map runs once per emission, so every GFData value the data source emits reaches the
        // caller in mapped form, with no filtering.
        return remoteDataSource.postPaymentConfirmation(request)
            .map { gfData ->
                gfData.mapRemoteData(ConfirmationDialogMapper)
            }
    }

    /**
     * Confirmation and execution are separate calls here, and any sequencing between them rests
     * with the caller.
     */
    override fun executePayment(request: BNPLPaymentRequest): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postPayLater(request)
            .map { gfData ->
                gfData.mapRemoteData(SuccessPageMapper)
            }
    }

    /**
     * Follows the same path as the other two methods, differing only in the data source call and
     * the mapper.
     */
    override fun fetchPaymentConstants(request: BNPLPaymentConstantsRequest): Flow<GFData<BNPLPaymentConstantsModel>> {
        return remoteDataSource.postPaymentConstants(request)
            .map { gfData ->
                gfData.mapRemoteData(BNPLPaymentConstantsMapper)
            }
    }
}
