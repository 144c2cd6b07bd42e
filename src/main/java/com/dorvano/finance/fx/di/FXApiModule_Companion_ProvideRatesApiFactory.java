/*
 * Dagger factory for RatesApi, built the same way as the exchange factory. get() resolves a
 * Retrofit and delegates to FXApiModule.Companion.provideRatesApi, and a null result is rejected.
 * Nothing is cached here, so repeated get() calls run the module method each time.
 */
package com.dorvano.finance.fx.di;

import com.dorvano.finance.fx.data.api.RatesApi;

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
public final class FXApiModule_Companion_ProvideRatesApiFactory implements Factory<RatesApi> {
  /**
   * Queried anew on every get(), so the Retrofit used is whatever the provider yields at that
   * moment.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FXApiModule_Companion_ProvideRatesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatesApi get() {
    return provideRatesApi(retrofitProvider.get());
  }

  public static FXApiModule_Companion_ProvideRatesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FXApiModule_Companion_ProvideRatesApiFactory(retrofitProvider);
  }

  /**
   * Direct path for callers that already hold a Retrofit and want to skip the provider.
   */
  public static RatesApi provideRatesApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FXApiModule.Companion.provideRatesApi(retrofit));
  }
}
