/*
 * Represents a Google sign-in attempt as loading, a successful begin-sign-in result, or a failure
 * carrying an error.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonlibrary.model.GetirError
import com.google.android.gms.auth.api.identity.BeginSignInResult

sealed class GoogleSignInUiModel {
    object Loading : GoogleSignInUiModel()
    data class Success(val signInResult: BeginSignInResult) : GoogleSignInUiModel()
    data class Failure(val getirError: GetirError) : GoogleSignInUiModel()
}
