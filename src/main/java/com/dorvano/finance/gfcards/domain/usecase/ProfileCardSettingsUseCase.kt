/*
 * Wraps the profile card settings lookup as a request use case. The parameters object goes
 * unchanged to ProfileCardSettingsRepository, and the repository's flow of GFData-wrapped
 * ProfileCardSettingsModel is returned as the result.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.ProfileCardSettingsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is only forwarded to BaseRequestUseCase; this class does no
 * threading of its own.
 */
class ProfileCardSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val profileCardSettingsRepository: ProfileCardSettingsRepository
) : BaseRequestUseCase<ProfileCardSettingsUseCase.ProfileCardSettingsRequestParams, ProfileCardSettingsModel>(
    dispatcher
) {

    /**
     * menuItemName is nullable and is not checked here, so a null reaches the repository as it is.
     */
    data class ProfileCardSettingsRequestParams(
        val menuItemName: String?
    )

    override fun build(req: ProfileCardSettingsRequestParams): Flow<GFData<ProfileCardSettingsModel>> =
        profileCardSettingsRepository.getProfileCardSettings(req)
}
