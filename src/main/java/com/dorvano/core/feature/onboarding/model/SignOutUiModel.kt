/*
 * Three sign-out states: loading, success or failure, none carrying data.
 */
package com.dorvano.core.feature.onboarding.model

sealed class SignOutUiModel {
    object Loading : SignOutUiModel()

    object Success : SignOutUiModel()

    object Failure : SignOutUiModel()
}
