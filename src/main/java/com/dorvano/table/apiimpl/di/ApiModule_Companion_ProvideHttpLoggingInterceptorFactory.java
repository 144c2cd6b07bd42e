package com.dorvano.table.apiimpl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Empty scope metadata means this binding is unscoped, so every injection point gets its own
 * logging interceptor. The qualifier matches p1 of the client factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.TableOkHttpLogger")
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
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideHttpLoggingInterceptor());
  }

  /**
   * The factory holds no state, so one instance, created on the first getInstance call, is shared.
   */
  public static final class InstanceHolder {
    public static final ApiModule_Companion_ProvideHttpLoggingInterceptorFactory INSTANCE = new ApiModule_Companion_ProvideHttpLoggingInterceptorFactory();

    public static ApiModule_Companion_ProvideHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
