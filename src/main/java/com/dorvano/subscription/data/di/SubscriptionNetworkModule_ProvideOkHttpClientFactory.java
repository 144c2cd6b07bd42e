package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.remote.api.SubscriptionHeaderInterceptor;
import com.dorvano.subscription.data.remote.api.SubscriptionHostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Produces the SubscriptionNetwork OkHttpClient from three interceptors; the order they are
 * attached in is set inside the module call, not by the argument order here.
 */
@QualifierMetadata("com.dorvano.subscription.data.network.SubscriptionNetwork")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<SubscriptionHeaderInterceptor> headerInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<SubscriptionHostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * Providers are kept as given and not called here, so a broken dependency shows up only on the
   * first get().
   */
  public SubscriptionNetworkModule_ProvideOkHttpClientFactory(
      Provider<SubscriptionHeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SubscriptionHostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three interceptors are requested anew on each call, left to right: header, logging, then
    // host selection.
    return provideOkHttpClient(headerInterceptorProvider.get(), loggingInterceptorProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideOkHttpClientFactory create(
      Provider<SubscriptionHeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SubscriptionHostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new SubscriptionNetworkModule_ProvideOkHttpClientFactory(headerInterceptorProvider, loggingInterceptorProvider, hostSelectionInterceptorProvider);
  }

  /**
   * Static path for callers that already hold the three interceptors; no provider is involved.
   */
  public static OkHttpClient provideOkHttpClient(
      SubscriptionHeaderInterceptor headerInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      SubscriptionHostSelectionInterceptor hostSelectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, loggingInterceptor, hostSelectionInterceptor));
  }
}
