/*
 * Supplies a CardApplicationApi by delegating to DigitalOnboardingApiModule.INSTANCE with a
 * Retrofit and an OkHttpClient. get reads both providers on every call and passes the values to
 * the static provideCardApplicationApi, which rejects a null result from the module. The
 * QualifierMetadata annotation records two qualifier names tied to this binding's dependencies.
 * The constructor and create only store providers, so nothing is resolved until get runs.
 */
package com.dorvano.finance.gfdob.di;

import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the {@link CardApplicationApi} provided by
 * {@link DigitalOnboardingApiModule}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
    "com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient"
})
@DaggerGenerated
public final class DigitalOnboardingApiModule_ProvideCardApplicationApiFactory implements Factory<CardApplicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public DigitalOnboardingApiModule_ProvideCardApplicationApiFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CardApplicationApi get() {
    // Retrofit is fetched before OkHttpClient, and neither value is cached, so each get call asks
    // the providers again.
    return provideCardApplicationApi(retrofitProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Creates a factory from the given providers.
   */
  public static DigitalOnboardingApiModule_ProvideCardApplicationApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DigitalOnboardingApiModule_ProvideCardApplicationApiFactory(retrofitProvider, okHttpClientProvider);
  }

  public static CardApplicationApi provideCardApplicationApi(Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive a null API.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardingApiModule.INSTANCE.provideCardApplicationApi(retrofit, okHttpClient));
  }
}
