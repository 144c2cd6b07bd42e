/*
 * Supplies the CoroutineContext bound under the DefaultDispatcher qualifier by calling the held
 * SingletonModule's provideDefaultDispatcher, with no other dependency, and throwing if it returns
 * null.
 */
package com.dorvano.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultDispatcher")
@DaggerGenerated
public final class SingletonModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineContext> {
  public final SingletonModule module;

  public SingletonModule_ProvideDefaultDispatcherFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    // get and the static provideDefaultDispatcher share one path, so the null check applies
    // whether the value comes through this instance or the static method.
    return provideDefaultDispatcher(module);
  }

  public static SingletonModule_ProvideDefaultDispatcherFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineContext provideDefaultDispatcher(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
