package com.dorvano.core.injection.dependencies;

import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory, so nothing is cached and every request calls the module again. The qualifier
 * metadata records a Named qualifier involved in this binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GoogleOneTapAuthModule_ProvideGoogleOneTapAuthHelperFactory implements Factory<GoogleOneTapAuthHelper> {
  public final Provider<SignInClient> signInClientProvider;

  public final Provider<BeginSignInRequest> signInRequestProvider;

  /**
   * This has the same type as signInRequestProvider, and only the qualifiers used when wiring tell
   * the two apart.
   */
  public final Provider<BeginSignInRequest> secondSignInRequestProvider;

  public GoogleOneTapAuthModule_ProvideGoogleOneTapAuthHelperFactory(
      Provider<SignInClient> signInClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> secondSignInRequestProvider) {
    this.signInClientProvider = signInClientProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.secondSignInRequestProvider = secondSignInRequestProvider;
  }

  @Override
  public GoogleOneTapAuthHelper get() {
    // The two BeginSignInRequest providers must stay in this order. Swapping them still compiles
    // but hands the module the wrong request.
    return provideGoogleOneTapAuthHelper(signInClientProvider.get(), signInRequestProvider.get(), secondSignInRequestProvider.get());
  }

  public static GoogleOneTapAuthModule_ProvideGoogleOneTapAuthHelperFactory create(
      Provider<SignInClient> signInClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<BeginSignInRequest> secondSignInRequestProvider) {
    return new GoogleOneTapAuthModule_ProvideGoogleOneTapAuthHelperFactory(signInClientProvider, signInRequestProvider, secondSignInRequestProvider);
  }

  public static GoogleOneTapAuthHelper provideGoogleOneTapAuthHelper(SignInClient signInClient,
      BeginSignInRequest signInRequest, BeginSignInRequest secondSignInRequest) {
    // Rejects a null helper from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(GoogleOneTapAuthModule.INSTANCE.provideGoogleOneTapAuthHelper(signInClient, signInRequest, secondSignInRequest));
  }
}
