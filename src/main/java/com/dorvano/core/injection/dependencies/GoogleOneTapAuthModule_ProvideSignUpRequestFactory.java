/*
 * Builds the BeginSignInRequest used for signing up, from a SecretsHelper. get() resolves the
 * helper and forwards it to the static provideSignUpRequest, which calls
 * GoogleOneTapAuthModule.INSTANCE and rejects null. It produces the same type as the sign-in
 * factory, so the Named qualifier recorded on the class is what keeps the two bindings apart.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.providers.secrets.SecretsHelper;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, as the empty scope entry shows, so each injection may get its own request object.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GoogleOneTapAuthModule_ProvideSignUpRequestFactory implements Factory<BeginSignInRequest> {
  public final Provider<SecretsHelper> secretsHelperProvider;

  public GoogleOneTapAuthModule_ProvideSignUpRequestFactory(
      Provider<SecretsHelper> secretsHelperProvider) {
    this.secretsHelperProvider = secretsHelperProvider;
  }

  @Override
  public BeginSignInRequest get() {
    // The helper provider is queried on every call, and no request is kept between calls.
    return provideSignUpRequest(secretsHelperProvider.get());
  }

  public static GoogleOneTapAuthModule_ProvideSignUpRequestFactory create(
      Provider<SecretsHelper> secretsHelperProvider) {
    return new GoogleOneTapAuthModule_ProvideSignUpRequestFactory(secretsHelperProvider);
  }

  public static BeginSignInRequest provideSignUpRequest(SecretsHelper secretsHelper) {
    // checkNotNullFromProvides throws if the module returns null instead of a request.
    return Preconditions.checkNotNullFromProvides(GoogleOneTapAuthModule.INSTANCE.provideSignUpRequest(secretsHelper));
  }
}
