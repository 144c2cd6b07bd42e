package com.dorvano.finance.gflogin.di;

import com.dorvano.finance.gflogin.data.api.GlobalAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope metadata is empty, so this binding is unscoped, unlike the ActivityRetainedScoped API
 * bindings beside it. The Retrofit comes from the GetirFinanceCore qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class AuthApiGlobalModule_Companion_ProvideGlobalAuthApiFactory implements Factory<GlobalAuthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthApiGlobalModule_Companion_ProvideGlobalAuthApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No value is cached here. Each get() pulls a Retrofit from the provider and calls
   * provideAuthApi again.
   */
  @Override
  public GlobalAuthApi get() {
    return provideGlobalAuthApi(retrofitProvider.get());
  }

  public static AuthApiGlobalModule_Companion_ProvideGlobalAuthApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthApiGlobalModule_Companion_ProvideGlobalAuthApiFactory(retrofitProvider);
  }

  public static GlobalAuthApi provideGlobalAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthApiGlobalModule.Companion.provideGlobalAuthApi(retrofit));
  }
}
