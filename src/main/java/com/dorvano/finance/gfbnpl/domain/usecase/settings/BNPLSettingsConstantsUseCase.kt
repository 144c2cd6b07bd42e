/*
 * Fetches BNPL settings for one account: build wraps the account number from Params in a
 * BNPLSettingsRequest and returns the repository's Flow of GFData as is, while the IO-qualified
 * dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.settings

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsRequest
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLSettingsConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhSettingsRepository
) : BaseRequestUseCase<BNPLSettingsConstantsUseCase.Params, BNPLSettingsModel>(dispatcher) {

    /**
     * No validation or mapping happens here, so a null accountNumber goes into the request
     * unchanged.
     */
    override fun build(req: Params): Flow<GFData<BNPLSettingsModel>> {
        return repository.loadSettings(BNPLSettingsRequest(req.accountNumber))
    }

    data class Params(val accountNumber: String? = null)
}
