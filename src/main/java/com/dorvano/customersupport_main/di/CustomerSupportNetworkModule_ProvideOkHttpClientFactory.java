package com.dorvano.customersupport_main.di;

import com.dorvano.common.api.util.AddHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The CustomerSupport qualifier keeps this client apart from any unqualified OkHttpClient in the
 * graph. Only consumers that ask for that qualifier receive it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("com.dorvano.customersupport_main.di.CustomerSupport")
@DaggerGenerated
public final class CustomerSupportNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public CustomerSupportNetworkModule_ProvideOkHttpClientFactory(
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The header interceptor is resolved anew for every client this factory builds. The factory
    // keeps no client between calls.
    return provideOkHttpClient(addHeaderInterceptorProvider.get());
  }

  public static CustomerSupportNetworkModule_ProvideOkHttpClientFactory create(
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    return new CustomerSupportNetworkModule_ProvideOkHttpClientFactory(addHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AddHeaderInterceptor addHeaderInterceptor) {
    // A null client from the module throws here, so Retrofit is never handed a null client.
    return Preconditions.checkNotNullFromProvides(CustomerSupportNetworkModule.INSTANCE.provideOkHttpClient(addHeaderInterceptor));
  }
}
