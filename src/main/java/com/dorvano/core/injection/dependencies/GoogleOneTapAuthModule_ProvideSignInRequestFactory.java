/*
 * Builds the BeginSignInRequest used for signing in, from a SecretsHelper. get() resolves the
 * helper and passes it to the static provideSignInRequest, which calls
 * GoogleOneTapAuthModule.INSTANCE and rejects null. Both this factory and the sign-up one produce
 * the same BeginSignInRequest type, so the Named qualifier recorded on the class is what separates
 * the two bindings.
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
 * The empty scope entry marks this binding as unscoped, so nothing here shares one request between
 * injections.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GoogleOneTapAuthModule_ProvideSignInRequestFactory implements Factory<BeginSignInRequest> {
  public final Provider<SecretsHelper> secretsHelperProvider;

  public GoogleOneTapAuthModule_ProvideSignInRequestFactory(
      Provider<SecretsHelper> secretsHelperProvider) {
    this.secretsHelperProvider = secretsHelperProvider;
  }

  @Override
  public BeginSignInRequest get() {
    // Each call resolves the secrets helper anew and builds a new request through the module.
    return provideSignInRequest(secretsHelperProvider.get());
  }

  public static GoogleOneTapAuthModule_ProvideSignInRequestFactory create(
      Provider<SecretsHelper> secretsHelperProvider) {
    return new GoogleOneTapAuthModule_ProvideSignInRequestFactory(secretsHelperProvider);
  }

  public static BeginSignInRequest provideSignInRequest(SecretsHelper secretsHelper) {
    // A null request from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GoogleOneTapAuthModule.INSTANCE.provideSignInRequest(secretsHelper));
  }
}
