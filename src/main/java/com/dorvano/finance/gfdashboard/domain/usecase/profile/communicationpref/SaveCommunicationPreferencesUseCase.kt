/*
 * Turns one key/value preference change into a save request and returns the repository's
 * savePreferences flow. The key decides which single delivery field of
 * ProfileSaveCommunicationPreferencesRequest receives the value, and every other field keeps its
 * constructor default. The dispatcher is only passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileCommunicationPreferencesType
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileSaveCommunicationPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveCommunicationPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val communicationPreferencesRepository: CommunicationPreferencesRepository
) : BaseRequestUseCase<SaveCommunicationPreferencesUseCase.Params, ProfileSaveCommunicationPreferencesViewData>(dispatcher) {

    /**
     * key is compared with the value strings of ProfileCommunicationPreferencesType, not with its
     * entry names, so callers must pass those exact strings; value is sent unchanged.
     */
    data class Params(
        val key: String,
        val value: String
    )

    override fun build(req: Params): Flow<GFData<ProfileSaveCommunicationPreferencesViewData>> {
        return communicationPreferencesRepository.savePreferences(
            when (req.key) {
                ProfileCommunicationPreferencesType.SMS.value -> ProfileSaveCommunicationPreferencesRequest(smsDelivery = req.value)
                ProfileCommunicationPreferencesType.PHONE.value -> ProfileSaveCommunicationPreferencesRequest(telephoneDelivery = req.value)
                ProfileCommunicationPreferencesType.E_MAIL.value -> ProfileSaveCommunicationPreferencesRequest(emailDelivery = req.value)
                ProfileCommunicationPreferencesType.PUSH.value -> ProfileSaveCommunicationPreferencesRequest(pushDelivery = req.value)
                else -> ProfileSaveCommunicationPreferencesRequest()
            }
        )
    }
}
