/*
 * Supplies the InitApi object by passing a Retrofit instance to
 * InitModule.Companion.provideInitApi. get reads the Retrofit provider on each call, and create
 * only wraps that provider.
 */
package com.dorvano.finance.getirfinance.di;

import com.dorvano.finance.getirfinance.data.api.InitApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class InitModule_Companion_ProvideInitApiFactory implements Factory<InitApi> {
  public final Provider<Retrofit> retrofitProvider;

  public InitModule_Companion_ProvideInitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InitApi get() {
    return provideInitApi(retrofitProvider.get());
  }

  public static InitModule_Companion_ProvideInitApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InitModule_Companion_ProvideInitApiFactory(retrofitProvider);
  }

  public static InitApi provideInitApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null InitApi.
    return Preconditions.checkNotNullFromProvides(InitModule.Companion.provideInitApi(retrofit));
  }
}
