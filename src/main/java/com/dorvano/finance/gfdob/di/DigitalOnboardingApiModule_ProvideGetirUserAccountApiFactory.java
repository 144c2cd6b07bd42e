/*
 * Supplies a GetirUserAccountApi by handing a Retrofit and an OkHttpClient to
 * DigitalOnboardingApiModule.INSTANCE.provideGetirUserAccountApi. The constructor and create only
 * keep the providers. get resolves both on each call and delegates to the static
 * provideGetirUserAccountApi, which turns a null module result into a NullPointerException. The
 * scope annotation is metadata only; no instance is held here.
 */
package com.dorvano.finance.gfdob.di;

import com.dorvano.finance.gfdob.data.api.GetirUserAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the user account API provided by
 * {@link DigitalOnboardingApiModule}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
    "com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient"
})
@DaggerGenerated
public final class DigitalOnboardingApiModule_ProvideGetirUserAccountApiFactory implements Factory<GetirUserAccountApi> {
  // Resolved first in get, before the OkHttpClient, on every call.
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public DigitalOnboardingApiModule_ProvideGetirUserAccountApiFactory(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GetirUserAccountApi get() {
    return provideGetirUserAccountApi(retrofitProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Creates a factory from the given providers.
   */
  public static DigitalOnboardingApiModule_ProvideGetirUserAccountApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DigitalOnboardingApiModule_ProvideGetirUserAccountApiFactory(retrofitProvider, okHttpClientProvider);
  }

  // Usable without a factory instance, since it takes concrete values rather than providers.
  public static GetirUserAccountApi provideGetirUserAccountApi(Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardingApiModule.INSTANCE.provideGetirUserAccountApi(retrofit, okHttpClient));
  }
}
