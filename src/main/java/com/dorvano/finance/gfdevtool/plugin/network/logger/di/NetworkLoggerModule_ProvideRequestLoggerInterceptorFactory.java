package com.dorvano.finance.gfdevtool.plugin.network.logger.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * This qualifier is the only thing separating this Interceptor binding from the mock one of the
 * same type. It is unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.LoggerInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkLoggerModule_ProvideRequestLoggerInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideRequestLoggerInterceptor();
  }

  // Returns the single InstanceHolder instance, since the factory is stateless.
  public static NetworkLoggerModule_ProvideRequestLoggerInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Interceptor provideRequestLoggerInterceptor() {
    return Preconditions.f(NetworkLoggerModule.INSTANCE. provideLoggerInterceptor());
  }

  public static final class InstanceHolder {
    public static final NetworkLoggerModule_ProvideRequestLoggerInterceptorFactory INSTANCE = new NetworkLoggerModule_ProvideRequestLoggerInterceptorFactory();

    public static NetworkLoggerModule_ProvideRequestLoggerInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
