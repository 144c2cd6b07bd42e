/*
 * Turns an OkHttpClient into a Retrofit for Dagger by calling provideRetrofit on the
 * CustomerSupportNetworkModule singleton. It is recorded as ViewModelScoped under the
 * CustomerSupport qualifier, the same scope and qualifier as the API service factory that takes a
 * Retrofit. get builds anew on every call.
 */
package com.dorvano.customersupport_main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("com.dorvano.customersupport_main.di.CustomerSupport")
@DaggerGenerated
public final class CustomerSupportNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public CustomerSupportNetworkModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static CustomerSupportNetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CustomerSupportNetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module method is rejected here with NullPointerException rather than
    // passed to consumers.
    return Preconditions.checkNotNullFromProvides(CustomerSupportNetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
