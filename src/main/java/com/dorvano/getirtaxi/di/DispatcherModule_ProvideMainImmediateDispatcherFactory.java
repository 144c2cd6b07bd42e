package com.dorvano.getirtaxi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marked Singleton, but get() calls the module on every call. Reuse of one immediate dispatcher
 * depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirtaxi.di.MainImmediateDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainImmediateDispatcher();
  }

  public static DispatcherModule_ProvideMainImmediateDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideMainImmediateDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainImmediateDispatcher());
  }

  /**
   * The factory has no fields, so one shared instance serves every create() call.
   */
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideMainImmediateDispatcherFactory INSTANCE = new DispatcherModule_ProvideMainImmediateDispatcherFactory();

    public static DispatcherModule_ProvideMainImmediateDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
