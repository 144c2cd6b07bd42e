/*
 * Exposes two remote card-settings calls as flows: each method passes its request to the injected
 * API inside the inherited apiFlow helper and returns the result as a GFRemoteData flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.ProfileCardSettingsApi
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkRequest
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkResponse
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory is not stored here; it goes only to BaseRemoteDataSource, which supplies
 * apiFlow.
 */
class ProfileCardSettingsDataSource
@Inject
constructor(
    private val api: ProfileCardSettingsApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // The request reaches the API unchanged, with no local validation or mapping.
    fun profileCardSettings(
        request: ProfileCardSettingsRequest
    ): Flow<GFRemoteData<ProfileCardSettingsResponse>> =
        apiFlow { api.profileCardSettings(request) }

    // Same shape as profileCardSettings, but uses the deeplink endpoint with its own request and
    // response types.
    fun profileCardSettingsDeeplink(
        request: ProfileCardSettingsDeeplinkRequest
    ): Flow<GFRemoteData<ProfileCardSettingsDeeplinkResponse>> =
        apiFlow { api.profileCardSettingsDeeplink(request) }
}
