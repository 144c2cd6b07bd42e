/*
 * Requests limit preferences for a screen: Params carries an optional LimitScreenType, which build
 * converts to a string for LimitPreferencesLimitsRequest before calling
 * LimitPreferencesRepository.limits and returning its Flow of GFData.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesLimitsRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesLimitsModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.LimitPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LimitPreferencesLimitsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: LimitPreferencesRepository
) : BaseRequestUseCase<LimitPreferencesLimitsUseCase.Params, LimitPreferencesLimitsModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LimitPreferencesLimitsModel?>> {
        return repository.limits(
            LimitPreferencesLimitsRequest(req.limitScreenType?.name)
        )
    }

    data class Params(
        val limitScreenType: LimitScreenType? = null
    )
}
