/*
 * Dagger factory for the feedback HTTP logging interceptor. get() goes through the static
 * provideHttpLoggingInterceptor, which asks ApiModule.Companion for the interceptor and rejects a
 * null result. create() hands out the one stateless factory held by InstanceHolder.
 */
package com.dorvano.feedback.api_impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unscoped, so every get() asks ApiModule for a logging interceptor again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.FeedbacksOkHttpLogger")
@DaggerGenerated
public final class ApiModule_Companion_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static ApiModule_Companion_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideHttpLoggingInterceptor());
  }

  /**
   * This factory holds no state, so a single lazily created instance is shared.
   */
  public static final class InstanceHolder {
    public static final ApiModule_Companion_ProvideHttpLoggingInterceptorFactory INSTANCE = new ApiModule_Companion_ProvideHttpLoggingInterceptorFactory();

    public static ApiModule_Companion_ProvideHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
