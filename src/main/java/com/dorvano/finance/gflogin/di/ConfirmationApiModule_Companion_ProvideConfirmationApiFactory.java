/*
 * Provides ConfirmationApi to the Dagger graph from a Retrofit. get asks the stored provider for a
 * Retrofit and forwards it to the static provideConfirmationApi, which calls
 * ConfirmationApiModule.Companion.provideConfirmationApi and rejects a null result. create is the
 * graph's way to build this factory, and the scope metadata marks the binding
 * ActivityRetainedScoped.
 */
package com.dorvano.finance.gflogin.di;

import com.dorvano.finance.gflogin.data.api.ConfirmationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class ConfirmationApiModule_Companion_ProvideConfirmationApiFactory implements Factory<ConfirmationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ConfirmationApiModule_Companion_ProvideConfirmationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfirmationApi get() {
    // Each call resolves a Retrofit again; any reuse of the resulting ConfirmationApi comes from
    // the scope the graph applies, not from this class.
    return provideConfirmationApi(retrofitProvider.get());
  }

  public static ConfirmationApiModule_Companion_ProvideConfirmationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfirmationApiModule_Companion_ProvideConfirmationApiFactory(retrofitProvider);
  }

  public static ConfirmationApi provideConfirmationApi(Retrofit retrofit) {
    // A null from the module method triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ConfirmationApiModule.Companion.provideConfirmationApi(retrofit));
  }
}
