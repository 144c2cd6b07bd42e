package com.dorvano.donation.apiimpl.di;

import com.dorvano.donation.apiimpl.config.interceptor.DonationHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The singleton scope here is only metadata. This factory keeps no instance, and every get() calls
 * provideClient again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dorvano.donation.common.di.DonationOkHttpClient", "com.dorvano.donation.common.di.DonationOkHttpLogger"})
@DaggerGenerated
public final class ApiModule_Companion_ProvideDonationOkHttpClientFactory implements Factory<OkHttpClient> {
  // The interceptor provider is read anew on each get() and never cached here.
  public final Provider<DonationHeaderInterceptor> headerInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_Companion_ProvideDonationOkHttpClientFactory(
      Provider<DonationHeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved at call time, header first and then logging. Their order matches
    // provideClient's parameters.
    return provideDonationOkHttpClient(headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiModule_Companion_ProvideDonationOkHttpClientFactory create(
      Provider<DonationHeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_Companion_ProvideDonationOkHttpClientFactory(headerInterceptorProvider, loggingInterceptorProvider);
  }

  // Static so callers can build a client from instances they already hold, without providers.
  public static OkHttpClient provideDonationOkHttpClient(DonationHeaderInterceptor headerInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDonationOkHttpClient(headerInterceptor, loggingInterceptor));
  }
}
