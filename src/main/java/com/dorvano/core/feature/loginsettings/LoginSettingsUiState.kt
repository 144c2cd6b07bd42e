/*
 * The states the login settings UI can be in. Because the interface is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.dorvano.core.feature.loginsettings

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.api.model.SocialSettingsItem
import com.google.android.gms.auth.api.identity.BeginSignInResult

sealed interface LoginSettingsUiState {
    data object Idle: LoginSettingsUiState

    data class GotSocialAccountsData(val socialDataList: List<SocialSettingsItem>): LoginSettingsUiState

    data class UnlinkSocialSuccess(val getirPrompt: GetirPrompt?): LoginSettingsUiState

    data object MarketingConsentStatusActive: LoginSettingsUiState

    /**
     * Holds the Play services sign-in result so the UI can launch its pending intent.
     */
    data class ShowGoogleLoginPrompt(val signInResult: BeginSignInResult): LoginSettingsUiState

    data class FacebookPermissionsGot(val permissions: List<String>): LoginSettingsUiState
}
