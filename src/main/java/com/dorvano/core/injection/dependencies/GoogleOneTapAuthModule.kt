/*
 * Provides the pieces for Google One Tap sign-in: a SignInClient built from the application
 * context, two BeginSignInRequest objects told apart by @Named strings, and a helper that combines
 * them. None of these providers is scoped, so each injection builds a fresh helper, client and
 * pair of requests.
 */
package com.dorvano.core.injection.dependencies

import android.content.Context
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.impl.GoogleOneTapAuthHelperImpl
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@InstallIn(SingletonComponent::class)
@Module
object GoogleOneTapAuthModule {

    @Provides
    fun provideGoogleOneTapAuthHelper(
        oneTapClient: SignInClient,
        @Named("signInRequest") signInRequest: BeginSignInRequest,
        @Named("signUpRequest") signUpRequest: BeginSignInRequest
    ): GoogleOneTapAuthHelper {
        return GoogleOneTapAuthHelperImpl(
            oneTapClient = oneTapClient,
            signInRequest = signInRequest,
            signUpRequest = signUpRequest
        )
    }

    @Provides
    fun provideSignInClient(@ApplicationContext context: Context): SignInClient {
        return Identity.getSignInClient(context)
    }

    /**
     * Sign-in asks for a Google ID token for the server client ID and lists only accounts already
     * authorised for this app, with automatic selection turned off so the user must pick an
     * account.
     */
    @Provides
    @Named("signInRequest")
    fun provideSignInRequest(secretsHelper: SecretsHelper): BeginSignInRequest {
        return BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(secretsHelper.getGoogleServerClientId())
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()
    }

    /**
     * Sign-up differs in two ways: it lists every Google account on the device, and it leaves
     * auto-select at the builder default. Its qualifier string must match the one in
     * provideGoogleOneTapAuthHelper exactly.
     */
    @Provides
    @Named("signUpRequest")
    fun provideSignUpRequest(secretsHelper: SecretsHelper): BeginSignInRequest {
        return BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(secretsHelper.getGoogleServerClientId())
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
    }
}
