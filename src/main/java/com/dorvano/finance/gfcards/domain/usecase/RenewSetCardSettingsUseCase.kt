/*
 * Sets renew card settings. The request parameters go unchanged to
 * RenewRepository.setRenewCardSettings, whose flow of GFData-wrapped RenewSetCardSettingsModel is
 * returned as the result.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RenewSetCardSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val renewRepository: RenewRepository
) : BaseRequestUseCase<RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams, RenewSetCardSettingsModel>(
    dispatcher
) {

    /**
     * Both settings flags are nullable Booleans, so a null can reach the repository as well as
     * true or false. This class applies no default.
     */
    data class RenewSetCardSettingsRequestParams(
        val requestId: String?,
        val saveToMasterPass: Boolean?,
        val onlineShopping: Boolean?
    )

    override fun build(req: RenewSetCardSettingsRequestParams): Flow<GFData<RenewSetCardSettingsModel>> =
        renewRepository.setRenewCardSettings(req)
}
