/*
 * Loads account settings: build wraps the optional account number in a KmhSettingsRequest and
 * returns the repository's getSettings flow of GFData<KmhSettingsModel>.
 */
package com.dorvano.finance.gfkmh.domain.usecase.settings

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhSettingsConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhSettingsRepository
) : BaseRequestUseCase<KmhSettingsConstantsUseCase.Params, KmhSettingsModel>(dispatcher) {

    /**
     * accountNumber defaults to null and is forwarded as it is; this class rejects neither a null
     * nor an empty number.
     */
    data class Params(
        val accountNumber: String? = null
    )

    override fun build(req: Params): Flow<GFData<KmhSettingsModel>> {
        return repository.getSettings(
            KmhSettingsRequest(
                accountNumber = req.accountNumber
            )
        )
    }
}
