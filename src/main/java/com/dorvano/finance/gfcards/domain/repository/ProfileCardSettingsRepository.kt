/*
 * Declares the domain contract for profile card settings: loading the settings model and loading a
 * separate deeplink model. Both take their use case's nested request params and return a Flow of
 * GFData-wrapped results.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsDeeplinkUseCase
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsUseCase
import kotlinx.coroutines.flow.Flow

interface ProfileCardSettingsRepository {
    fun getProfileCardSettings(request: ProfileCardSettingsUseCase.ProfileCardSettingsRequestParams): Flow<GFData<ProfileCardSettingsModel>>
    /**
     * The deeplink lookup has its own request and model types, so it can be called without first
     * loading the settings.
     */
    fun getProfileCardSettingsDeeplink(request: ProfileCardSettingsDeeplinkUseCase.ProfileCardSettingsDeeplinkRequestParams): Flow<GFData<ProfileCardSettingsDeeplinkModel>>
}
