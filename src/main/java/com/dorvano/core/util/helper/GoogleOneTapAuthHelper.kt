/*
 * Exposes Google One Tap sign-in start results and availability as flows of Resource values for
 * callers to collect.
 */
package com.dorvano.core.util.helper

import com.dorvano.commonlibrary.Resource
import com.google.android.gms.auth.api.identity.BeginSignInResult
import kotlinx.coroutines.flow.Flow

interface GoogleOneTapAuthHelper {
    fun observeBeginSignInResult(): Flow<Resource<BeginSignInResult>>
    fun observeOneTapAvailability(): Flow<Resource<Boolean>>
}
