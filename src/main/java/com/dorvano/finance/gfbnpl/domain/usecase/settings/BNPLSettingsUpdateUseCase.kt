/*
 * Sends an update of account settings: build copies the four Params fields into a
 * BNPLSettingsUpdateRequest, passes it to the repository and returns its Flow of
 * GFData<SuccessModel> directly, with the IO-qualified dispatcher going up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.settings

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLSettingsUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhSettingsRepository
) : BaseRequestUseCase<BNPLSettingsUpdateUseCase.Params, SuccessModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        // Params calls the statement flag digitalStatement while the request names it
        // electronicStatement, so keep this mapping in step when renaming either side.
        return repository.updateSettings(
            BNPLSettingsUpdateRequest(
                accountNumber = req.accountNumber,
                statementDateDay = req.statementDateDay,
                electronicStatement = req.digitalStatement,
                automaticLimitRaise = req.automaticLimitRaise
            )
        )
    }

    /**
     * Every field defaults to null and is forwarded without checks, so omitted values reach the
     * request as nulls.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: String? = null,
        val digitalStatement: Boolean? = null,
        val automaticLimitRaise: Boolean? = null
    )
}
