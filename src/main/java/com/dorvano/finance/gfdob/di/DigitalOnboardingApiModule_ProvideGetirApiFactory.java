/*
 * Supplies the API interface returned by DigitalOnboardingApiModule.provideGetirApi, built from an
 * environment manager, a Retrofit and an OkHttpClient. Each get call pulls a fresh value from all
 * three providers. It forwards them, in that order, to the static provideGetirApi, which delegates
 * to the module singleton and refuses a null result. create and the constructor only store the
 * providers; nothing is resolved until get runs.
 */
package com.dorvano.finance.gfdob.di;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfdob.data.api.GetirApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for an API binding provided by
 * {@link DigitalOnboardingApiModule}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
    "com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient"
})
@DaggerGenerated
public final class DigitalOnboardingApiModule_ProvideGetirApiFactory implements Factory<GetirApi> {
  // Unlike the other two module factories here, this one also takes the environment manager, which
  // is passed as the first argument to the module method.
  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public DigitalOnboardingApiModule_ProvideGetirApiFactory(
      Provider<GFEnvironmentManager> environmentManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GetirApi get() {
    return provideGetirApi(environmentManagerProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Creates a factory from the given providers.
   */
  public static DigitalOnboardingApiModule_ProvideGetirApiFactory create(
      Provider<GFEnvironmentManager> environmentManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DigitalOnboardingApiModule_ProvideGetirApiFactory(environmentManagerProvider, retrofitProvider, okHttpClientProvider);
  }

  public static GetirApi provideGetirApi(GFEnvironmentManager environmentManager, Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardingApiModule.INSTANCE.provideGetirApi(environmentManager, retrofit, okHttpClient));
  }
}
