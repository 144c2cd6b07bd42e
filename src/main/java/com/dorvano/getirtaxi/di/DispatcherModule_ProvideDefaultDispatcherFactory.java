package com.dorvano.getirtaxi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marked Singleton, but get() calls the module on every call. Any single-instance reuse must come
 * from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * The factory has no fields, so one shared instance serves every create() call.
   */
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvideDefaultDispatcherFactory();

    public static DispatcherModule_ProvideDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
