/*
 * Adapts the limit-preferences data source to the domain repository contract. Each of the three
 * calls passes its request straight to the matching data-source method. It then converts every
 * emitted remote result into a domain model through mapRemoteData with a dedicated mapper. No
 * state is kept beyond the injected data source. The map step is lazy, so conversion happens only
 * while a caller collects the returned flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesLimitsRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.LimitPreferencesDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences.LimitPreferencesLimitsMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences.LimitPreferencesUpdateConfirmMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesLimitsModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.LimitPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The only dependency comes in through constructor injection, so a test can pass a fake data
 * source.
 */
@StabilityInferred(parameters = 0)
class LimitPreferencesRepositoryImpl @Inject constructor(
    private val dataSource: LimitPreferencesDataSource,
) : LimitPreferencesRepository {

    /**
     * Each value the data-source flow emits is converted on its own, keeping the emission order
     * and count.
     */
    override fun limits(request: LimitPreferencesLimitsRequest): Flow<GFData<LimitPreferencesLimitsModel>> =
        dataSource.limits(request).map { it.mapRemoteData(LimitPreferencesLimitsMapper) }

    override fun updateConfirm(request: LimitPreferencesUpdateConfirmRequest): Flow<GFData<LimitPreferencesUpdateConfirmModel>> =
        dataSource.updateConfirm(request).map { it.mapRemoteData(LimitPreferencesUpdateConfirmMapper) }

    /**
     * Unlike the two calls above, execute has no feature-specific model: its response is reduced
     * to the shared SuccessModel through SuccessMapper.
     */
    override fun updateExecute(request: LimitPreferencesUpdateExecuteRequest): Flow<GFData<SuccessModel>> =
        dataSource.updateExecute(request).map { it.mapRemoteData(SuccessMapper) }
}
