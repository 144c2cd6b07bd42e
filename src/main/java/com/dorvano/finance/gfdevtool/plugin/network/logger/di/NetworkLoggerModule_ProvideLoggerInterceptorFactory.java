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
public final class NetworkLoggerModule_ProvideLoggerInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideLoggerInterceptor();
  }

  // Returns the single InstanceHolder instance, since the factory is stateless.
  public static NetworkLoggerModule_ProvideLoggerInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Interceptor provideLoggerInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkLoggerModule.INSTANCE. provideLoggerInterceptor());
  }

  public static final class InstanceHolder {
    public static final NetworkLoggerModule_ProvideLoggerInterceptorFactory INSTANCE = new NetworkLoggerModule_ProvideLoggerInterceptorFactory();

    public static NetworkLoggerModule_ProvideLoggerInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
