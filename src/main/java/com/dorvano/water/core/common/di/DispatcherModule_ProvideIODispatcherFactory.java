/*
 * Exposes the coroutine dispatcher qualified as IODispatcher, taken from DispatcherModule's
 * singleton object. get and the static provideIODispatcher both go through the module call and
 * reject a null result. create always returns the one shared factory held in InstanceHolder, since
 * the factory has no state.
 */
package com.dorvano.water.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.water.core.common.di.IODispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static DispatcherModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a missing dispatcher fails at
   * injection instead of reaching the consumer.
   */
  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIODispatcher());
  }

  /**
   * Holding the factory in a nested class means the JVM creates it only when getInstance is first
   * reached.
   */
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideIODispatcherFactory INSTANCE = new DispatcherModule_ProvideIODispatcherFactory();

    public static DispatcherModule_ProvideIODispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
