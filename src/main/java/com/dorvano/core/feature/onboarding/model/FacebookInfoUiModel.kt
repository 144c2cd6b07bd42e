/*
 * Either the fetched profile name, email and token, or a data-free error state.
 */
package com.dorvano.core.feature.onboarding.model

sealed class FacebookInfoUiModel {
    data class FacebookInfoModel(val name: String, val email: String, val token: String) : FacebookInfoUiModel()
    object Error : FacebookInfoUiModel()
}
