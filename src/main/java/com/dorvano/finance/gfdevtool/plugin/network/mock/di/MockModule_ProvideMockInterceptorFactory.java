package com.dorvano.finance.gfdevtool.plugin.network.mock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Only this qualifier tells this binding apart from the logger Interceptor. Removing or renaming
 * it makes the two bindings collide.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.MockInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockModule_ProvideMockInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideMockInterceptor();
  }

  public static MockModule_ProvideMockInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  // Needs no factory instance, and is unscoped, so each call goes back to the module.
  public static Interceptor provideMockInterceptor() {
    return Preconditions.checkNotNullFromProvides(MockModule.INSTANCE. provideMockInterceptor());
  }

  public static final class InstanceHolder {
    public static final MockModule_ProvideMockInterceptorFactory INSTANCE = new MockModule_ProvideMockInterceptorFactory();

    public static MockModule_ProvideMockInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
