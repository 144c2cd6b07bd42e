/*
 * Saves account settings: build copies the five optional fields of Params into a
 * KmhSettingsUpdateRequest and returns the flow of GFData<SuccessModel> from
 * KmhSettingsRepository.updateSettings.
 */
package com.dorvano.finance.gfkmh.domain.usecase.settings

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhSettingsUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhSettingsRepository
) : BaseRequestUseCase<KmhSettingsUpdateUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * Every field defaults to null, and build forwards nulls untouched, so a caller that sets only
     * automaticLimitRaise still sends the other four as null; what a null field means is decided
     * outside this class.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: String? = null,
        val digitalStatement: Boolean? = null,
        val automaticLimitRaise: Boolean? = null,
        val payInstallmentsFromAccount: Boolean? = null
    )

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.updateSettings(
            KmhSettingsUpdateRequest(
                accountNumber = req.accountNumber,
                statementDateDay = req.statementDateDay,
                electronicStatement = req.digitalStatement,
                automaticLimitRaise = req.automaticLimitRaise,
                payInstallmentsFromAccount = req.payInstallmentsFromAccount,
            )
        )
    }
}
