package com.dorvano.feedback.api_impl.di;

import com.dorvano.feedback.api_impl.retrofit.config.intercaptor.FeedbackRetrofitInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * get() builds a client on every call; any singleton caching belongs to the component that holds
 * this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.feedback.common.di.FeedbacksOkHttpClient",
    "com.dorvano.feedback.common.di.FeedbacksOkHttpLogger"
})
@DaggerGenerated
public final class ApiModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<FeedbackRetrofitInterceptor> feedbackRetrofitInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_Companion_ProvideOkHttpClientFactory(
      Provider<FeedbackRetrofitInterceptor> feedbackRetrofitInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.feedbackRetrofitInterceptorProvider = feedbackRetrofitInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are resolved before the client is built, so a failure in either provider
    // stops creation.
    return provideOkHttpClient(feedbackRetrofitInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiModule_Companion_ProvideOkHttpClientFactory create(
      Provider<FeedbackRetrofitInterceptor> feedbackRetrofitInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_Companion_ProvideOkHttpClientFactory(feedbackRetrofitInterceptorProvider, loggingInterceptorProvider);
  }

  // Static form for callers that already hold both interceptors and need no providers.
  public static OkHttpClient provideOkHttpClient(FeedbackRetrofitInterceptor feedbackRetrofitInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideOkHttpClient(feedbackRetrofitInterceptor, loggingInterceptor));
  }
}
