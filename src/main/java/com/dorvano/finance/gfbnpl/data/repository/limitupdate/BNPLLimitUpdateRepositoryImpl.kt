/*
 * Adapts the limit-update data source for the domain layer: each method forwards to one data
 * source call and maps every emitted GFData through mapRemoteData, using a mapper chosen for its
 * result type. The only state is the data source, so the methods are independent and need no call
 * order.
 */
package com.dorvano.finance.gfbnpl.data.repository.limitupdate

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.datasource.limitupdate.BNPLLimitUpdateDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfbnpl.domain.mapper.limitupdate.BNPLLimitUpdateConstantsMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation.BNPLLimitUpdateConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update.BNPLLimitUpdateRequest
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The injected data source is the only source of data in this class.
 */
class BNPLLimitUpdateRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLLimitUpdateDataSource,
) : BNPLLimitUpdateRepository {

    /**
     * Takes no request and maps the constants response with BNPLLimitUpdateConstantsMapper.
     */
    override fun fetchLimitUpdateConstants(): Flow<GFData<BNPLLimitUpdateConstantsModel>> {
        return remoteDataSource.postLimitUpdateConstants()
            .map { it.mapRemoteData(BNPLLimitUpdateConstantsMapper) }
    }

    /**
     * Passes the request through unchanged and maps the result with SuccessPageMapper.
     */
    override fun updateLimit(
        request: BNPLLimitUpdateRequest
    ): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postLimitUpdate(request)
            .map { it.mapRemoteData(SuccessPageMapper) }
    }

    /**
     * Passes the confirmation request through unchanged and maps the result with
     * ConfirmationDialogMapper into GFAccountConfirmationViewData.
     */
    override fun confirmLimitUpdate(
        request: BNPLLimitUpdateConfirmationRequest
    ): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.postLimitUpdateConfirmation(request)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
    }
}
