/*
 * Provides an OkHttp HttpLoggingInterceptor from the module's INSTANCE, which takes no inputs.
 * Because this factory holds no state, create returns one shared factory kept in InstanceHolder
 * instead of allocating a new one. get still asks the module for an interceptor on each call.
 */
package com.dorvano.commonlibrary.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkUtilityModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkUtilityModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkUtilityModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The holder's static field is set up when the class is first used, for example by the first
   * create call, and the JVM's class-initialization lock means only one factory is ever made.
   */
  public static final class InstanceHolder {
    public static final NetworkUtilityModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkUtilityModule_ProvideHttpLoggingInterceptorFactory();

    public static NetworkUtilityModule_ProvideHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
