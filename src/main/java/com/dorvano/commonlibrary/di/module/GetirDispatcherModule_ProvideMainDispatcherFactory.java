package com.dorvano.commonlibrary.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Consumers must ask for GetirMainDispatcher to get this binding; a request for an unqualified
 * CoroutineDispatcher does not match it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetirDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static GetirDispatcherModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // Delegates to the module's main dispatcher, wrapped in Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(GetirDispatcherModule.INSTANCE.provideMainDispatcher());
  }

  /**
   * One shared factory object, created by class initialization on the first create().
   */
  public static final class InstanceHolder {
    public static final GetirDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new GetirDispatcherModule_ProvideMainDispatcherFactory();

    public static GetirDispatcherModule_ProvideMainDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
