/*
 * Supplies the DobKycApi by taking a Retrofit and an OkHttpClient from two providers and passing
 * both to DobKycModule.Companion.provideDobKycApi. Creating the factory resolves nothing, and
 * dependencies are fetched only when get() runs. This class keeps no instance, so each get()
 * repeats both lookups and the module call.
 */
package com.dorvano.finance.gfkyc.dob.di;

import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata({
  "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
  "com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient"
})
@DaggerGenerated
public final class DobKycModule_Companion_ProvideDobKycApiFactory implements Factory<DobKycApi> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public DobKycModule_Companion_ProvideDobKycApiFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DobKycApi get() {
    // Retrofit is fetched before OkHttpClient, and both are fetched again on every call.
    return provideDobKycApi(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static DobKycModule_Companion_ProvideDobKycApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DobKycModule_Companion_ProvideDobKycApiFactory(retrofitProvider, okHttpClientProvider);
  }

  public static DobKycApi provideDobKycApi(Retrofit retrofit, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null DobKycApi.
    return Preconditions.checkNotNullFromProvides(DobKycModule.Companion.provideDobKycApi(retrofit, okHttpClient));
  }
}
