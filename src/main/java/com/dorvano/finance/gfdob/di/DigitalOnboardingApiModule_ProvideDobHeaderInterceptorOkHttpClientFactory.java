package com.dorvano.finance.gfdob.di;

import com.dorvano.finance.gfdob.data.interceptor.DOBRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the {@link OkHttpClient} provided by
 * {@link DigitalOnboardingApiModule}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient",
    "com.dorvano.finance.gfcore.qualifiers.CoreBankInterceptorOkHttpClient"
})
@DaggerGenerated
public final class DigitalOnboardingApiModule_ProvideDobHeaderInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<DOBRequestInterceptor> interceptorProvider;

  // This input client must be a different qualified binding from the OkHttpClient this factory
  // provides. Dagger rejects a binding that depends on itself.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public DigitalOnboardingApiModule_ProvideDobHeaderInterceptorOkHttpClientFactory(
      Provider<DOBRequestInterceptor> interceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor and the base client are both resolved on each call. Any reuse of the
    // resulting client comes from the scope applied around this factory.
    return provideDobHeaderInterceptorOkHttpClient(interceptorProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Creates a factory from the given providers.
   */
  public static DigitalOnboardingApiModule_ProvideDobHeaderInterceptorOkHttpClientFactory create(
      Provider<DOBRequestInterceptor> interceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DigitalOnboardingApiModule_ProvideDobHeaderInterceptorOkHttpClientFactory(interceptorProvider, okHttpClientProvider);
  }

  public static OkHttpClient provideDobHeaderInterceptorOkHttpClient(DOBRequestInterceptor dobRequestInterceptor,
      OkHttpClient okHttpClient) {
    // The module object combines the interceptor with the given client. The argument order here
    // must match that method's parameter order.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardingApiModule.INSTANCE.provideDobHeaderInterceptorOkHttpClient(dobRequestInterceptor, okHttpClient));
  }
}
