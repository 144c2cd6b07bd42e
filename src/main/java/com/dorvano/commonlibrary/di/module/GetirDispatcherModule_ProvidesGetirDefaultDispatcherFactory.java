package com.dorvano.commonlibrary.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The singleton scope is only metadata here. get() calls the module every time, so sharing one
 * dispatcher depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class GetirDispatcherModule_ProvidesGetirDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideGetirDefaultDispatcher();
  }

  public static GetirDispatcherModule_ProvidesGetirDefaultDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideGetirDefaultDispatcher() {
    // The module's result passes through Preconditions.f before it is handed out.
    return Preconditions.f(GetirDispatcherModule.instance.provideDefaultDispatcher());
  }

  /**
   * Holder class: INSTANCE is built once, when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GetirDispatcherModule_ProvidesGetirDefaultDispatcherFactory INSTANCE = new GetirDispatcherModule_ProvidesGetirDefaultDispatcherFactory();

    public static GetirDispatcherModule_ProvidesGetirDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
