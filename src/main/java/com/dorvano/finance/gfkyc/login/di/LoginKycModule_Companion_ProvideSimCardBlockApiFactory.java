/*
 * Provides a SimCardBlockApi built by LoginKycModule.Companion.provideSimCardBlockApi from a
 * Retrofit instance. create() or the constructor stores the Retrofit provider. get() resolves it
 * and delegates to the static provideSimCardBlockApi, which can also be called directly with a
 * Retrofit already in hand. No API object is cached here.
 */
package com.dorvano.finance.gfkyc.login.di;

import com.dorvano.finance.gfkyc.login.data.api.SimCardBlockApi;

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
public final class LoginKycModule_Companion_ProvideSimCardBlockApiFactory implements Factory<SimCardBlockApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginKycModule_Companion_ProvideSimCardBlockApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimCardBlockApi get() {
    return provideSimCardBlockApi(retrofitProvider.get());
  }

  public static LoginKycModule_Companion_ProvideSimCardBlockApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginKycModule_Companion_ProvideSimCardBlockApiFactory(retrofitProvider);
  }

  public static SimCardBlockApi provideSimCardBlockApi(Retrofit retrofit) {
    // A null result from the module method ends in a NullPointerException from
    // checkNotNullFromProvides rather than a null dependency reaching its users.
    return Preconditions.checkNotNullFromProvides(LoginKycModule.Companion.provideSimCardBlockApi(retrofit));
  }
}
