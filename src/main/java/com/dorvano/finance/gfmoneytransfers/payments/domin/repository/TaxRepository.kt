/*
 * Defines tax payment as init, process, confirm and execute calls, each turning a data-layer
 * request into a Flow of GFData. Init and process return tax-specific models. Confirm and execute
 * return the shared ConfirmModel and SuccessModel. Of the payment repositories shown, only this
 * one has a process step. The interface does not fix where that step falls in the sequence.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxProcessRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxProcessModel
import kotlinx.coroutines.flow.Flow

interface TaxRepository {
    fun executeTax(request: TaxExecuteRequest): Flow<GFData<SuccessModel>>
    /**
     * Process returns TaxProcessModel, a result separate from init, so callers must handle it as
     * its own type.
     */
    fun processTax(request: TaxProcessRequest): Flow<GFData<TaxProcessModel>>
    fun initTax(request: TaxInitRequest): Flow<GFData<TaxInitModel>>
    fun confirmTax(request: TaxConfirmRequest): Flow<GFData<ConfirmModel>>
}
