/*
 * Wraps the Play Services One Tap SignInClient in cold flows that emit Loading first and then one
 * Success or Failure. The availability check signs the client out and reports true once that
 * finishes. Sign-in tries the injected sign-in request first and falls back to the sign-up request
 * if that throws.
 */
package com.dorvano.core.util.helper.impl

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import javax.inject.Named
import javax.inject.Singleton

@Singleton
internal class GoogleOneTapAuthHelperImpl(
    private val oneTapClient: SignInClient,
    @Named("signInRequest")
    private val signInRequest: BeginSignInRequest,
    @Named("signUpRequest")
    private val signUpRequest: BeginSignInRequest
) : GoogleOneTapAuthHelper {
    /**
     * Availability rests only on signOut completing without an exception, so the Success value is
     * always true.
     */
    override fun observeOneTapAvailability(): Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.Loading)
            oneTapClient.signOut().await()
            emit(Resource.Success(true))
        } catch (e: Exception) {
            emit(Resource.Failure(GetirError(message = e.message)))
        }
    }

    override fun observeBeginSignInResult(): Flow<Resource<BeginSignInResult>> = flow {
        try {
            emit(Resource.Loading)
            // If this throws, Loading is not emitted again before the sign-up attempt runs.
            val result = oneTapClient.beginSignIn(signInRequest).await()
            emit(Resource.Success(result))
        } catch (e: Exception) {
            // Sign-in failed, retry with the sign-up request
            try {
                val result = oneTapClient.beginSignIn(signUpRequest).await()
                emit(Resource.Success(result))
            } catch (e: Exception) {
                // The Failure carries the sign-up exception's message; the sign-in exception is
                // dropped.
                emit(Resource.Failure(GetirError(message = e.message)))
            }
        }
    }
}
