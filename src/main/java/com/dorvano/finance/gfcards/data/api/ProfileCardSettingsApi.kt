/*
 * Declares two authenticated Retrofit endpoints under the profile card-settings route: one loads
 * the cards and one requests deeplink data. Each posts its request as the body and decodes into
 * BaseResponse of its response type.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkRequest
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkResponse
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileCardSettingsApi {
    @NeedAuth
    @POST("/card-bff-service/api/v1/profile/card-settings/cards")
    suspend fun profileCardSettings(
        @Body request: ProfileCardSettingsRequest
    ): BaseResponse<ProfileCardSettingsResponse>

    /**
     * Both methods share the /api/v1/profile/card-settings prefix, so if the server moves that
     * prefix, both paths must be updated together.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/profile/card-settings/deeplink")
    suspend fun profileCardSettingsDeeplink(
        @Body request: ProfileCardSettingsDeeplinkRequest
    ): BaseResponse<ProfileCardSettingsDeeplinkResponse>
}
