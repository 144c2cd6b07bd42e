package com.dorvano.donation.apiimpl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This binding is unscoped, so each get() asks ApiModule for an interceptor again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DonationOkHttpLogger")
@DaggerGenerated
public final class ApiModule_Companion_ProvideDonationOkHttpLoggerFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideDonationOkHttpLogger();
  }

  /**
   * The factory is stateless, so it hands back the one shared instance.
   */
  public static ApiModule_Companion_ProvideDonationOkHttpLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideDonationOkHttpLogger() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDonationOkHttpLogger());
  }

  /**
   * INSTANCE is built only when the holder is first used.
   */
  public static final class InstanceHolder {
    public static final ApiModule_Companion_ProvideDonationOkHttpLoggerFactory INSTANCE = new ApiModule_Companion_ProvideDonationOkHttpLoggerFactory();
  }
}
