/*
 * Forwards card settings updates to the card application repository: callers fill a
 * SetCardSettingsRequestParams, and build hands it straight to setCardSettings, returning that
 * Flow of GFData-wrapped SetCardSettingsModel without changes.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetCardSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository,
) : BaseRequestUseCase<SetCardSettingsUseCase.SetCardSettingsRequestParams, SetCardSettingsModel>(dispatcher) {

    override fun build(req: SetCardSettingsRequestParams): Flow<GFData<SetCardSettingsModel>> =
        cardApplicationRepository.setCardSettings(req)

    /**
     * Every field defaults to null, so a caller can name only the settings it wants to set; this
     * class does not check which fields are filled before passing the object on.
     */
    data class SetCardSettingsRequestParams(
        val requestId: String? = null,
        val onlineShopping: Boolean? = null,
        val saveToMasterpass: Boolean? = null,
        val accountNumber: String? = null,
    )
}
