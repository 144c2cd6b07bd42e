/*
 * Limit preferences: a read call, limits, and an update split into updateConfirm and
 * updateExecute, each with its own request type. All three return Flows of GFData-wrapped results.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesLimitsRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesLimitsModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import kotlinx.coroutines.flow.Flow

interface LimitPreferencesRepository {
    fun limits(request: LimitPreferencesLimitsRequest): Flow<GFData<LimitPreferencesLimitsModel>>
    /**
     * This returns its own LimitPreferencesUpdateConfirmModel rather than the shared ConfirmModel
     * used by the transfer contracts, so code written for ConfirmModel does not apply here.
     */
    fun updateConfirm(request: LimitPreferencesUpdateConfirmRequest): Flow<GFData<LimitPreferencesUpdateConfirmModel>>
    fun updateExecute(request: LimitPreferencesUpdateExecuteRequest): Flow<GFData<SuccessModel>>
}
