/*
 * Asks ProfileCardSettingsRepository for a ProfileCardSettingsDeeplinkModel identified by a card
 * id, a card type and a menu item name, and returns its Flow of GFData as is. The IO-qualified
 * dispatcher is handed to BaseRequestUseCase, and this class holds only the repository.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsDeeplinkModel
import com.dorvano.finance.gfcards.domain.repository.ProfileCardSettingsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProfileCardSettingsDeeplinkUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val profileCardSettingsRepository: ProfileCardSettingsRepository
) : BaseRequestUseCase<ProfileCardSettingsDeeplinkUseCase.ProfileCardSettingsDeeplinkRequestParams, ProfileCardSettingsDeeplinkModel>(dispatcher) {

    /**
     * All three fields are nullable, and none is checked before build forwards the object.
     */
    data class ProfileCardSettingsDeeplinkRequestParams(
        val cardId: String?,
        val cardType: String?,
        val menuItemName: String?
    )

    override fun build(req: ProfileCardSettingsDeeplinkRequestParams): Flow<GFData<ProfileCardSettingsDeeplinkModel>> {
        return profileCardSettingsRepository.getProfileCardSettingsDeeplink(req)
    }

}
