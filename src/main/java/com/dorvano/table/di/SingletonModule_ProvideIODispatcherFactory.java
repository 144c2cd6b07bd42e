/*
 * Supplies the CoroutineContext bound under the IODispatcher qualifier, taking it from the held
 * SingletonModule's provideIODispatcher through a static method that also throws on null.
 */
package com.dorvano.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.IODispatcher")
@DaggerGenerated
public final class SingletonModule_ProvideIODispatcherFactory implements Factory<CoroutineContext> {
  /**
   * The module is the only state; if it is null, get fails when provideIODispatcher dereferences
   * it.
   */
  public final SingletonModule module;

  public SingletonModule_ProvideIODispatcherFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIODispatcher(module);
  }

  public static SingletonModule_ProvideIODispatcherFactory create(SingletonModule module) {
    return new SingletonModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineContext provideIODispatcher(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
