package com.dorvano.core.injection.dependencies;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for SignInClient. Its Context comes from the ApplicationContext-qualified
 * binding, not from any Activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleOneTapAuthModule_ProvideSignInClientFactory implements Factory<SignInClient> {
  public final Provider<Context> contextProvider;

  public GoogleOneTapAuthModule_ProvideSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    // The context is resolved per call and nothing is cached, so every request results in a fresh
    // module call.
    return provideSignInClient(contextProvider.get());
  }

  public static GoogleOneTapAuthModule_ProvideSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new GoogleOneTapAuthModule_ProvideSignInClientFactory(contextProvider);
  }

  public static SignInClient provideSignInClient(Context context) {
    // A null client fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(GoogleOneTapAuthModule.INSTANCE.provideSignInClient(context));
  }
}
