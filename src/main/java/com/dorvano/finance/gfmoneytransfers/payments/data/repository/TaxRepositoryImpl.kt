/*
 * Adapts tax payment calls from the data source into domain models. Each of the four methods
 * forwards its request to the matching TaxDataSource call and passes every value that flow emits
 * through mapRemoteData with one specific mapper. The only state is the injected data source, and
 * the mapping step runs only when a caller collects the returned flow.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxProcessRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.TaxDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax.TaxConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax.TaxInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax.TaxProcessMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxProcessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds nothing but the injected data source, so the four methods are independent of each other.
 */
class TaxRepositoryImpl @Inject constructor(
    private val dataSource: TaxDataSource,
) : TaxRepository {

    /**
     * Unlike the other three methods, this one maps results with the shared SuccessMapper rather
     * than a tax-specific mapper.
     */
    override fun executeTax(request: TaxExecuteRequest): Flow<GFData<SuccessModel>> {
        return dataSource.execute(request).map { it.mapRemoteData(SuccessMapper) }
    }

    /**
     * The data source call happens as soon as this method runs. Only the mapping of each emission
     * waits until the flow is collected.
     */
    override fun processTax(request: TaxProcessRequest): Flow<GFData<TaxProcessModel>> {
        return dataSource.process(request).map { it.mapRemoteData(TaxProcessMapper) }
    }

    override fun initTax(request: TaxInitRequest): Flow<GFData<TaxInitModel>> {
        return dataSource.init(request).map { it.mapRemoteData(TaxInitMapper) }
    }

    /**
     * The tax-specific TaxConfirmMapper builds the shared ConfirmModel type.
     */
    override fun confirmTax(request: TaxConfirmRequest): Flow<GFData<ConfirmModel>> {
        return dataSource.confirm(request).map { it.mapRemoteData(TaxConfirmMapper) }
    }
}
