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
public final class GetirDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static GetirDispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(GetirDispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * Holder class: INSTANCE is built once, when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GetirDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new GetirDispatcherModule_ProvideDefaultDispatcherFactory();

    public static GetirDispatcherModule_ProvideDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
